package com.cyrator.templedash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

/**
 * Main menu screen that also handles its own touch and key input. menuState drives the zoom
 * transitions to and from the about/option screen, and isPlayAnimationON drives the run-in
 * animation that leads into gameplay.
 */
public class MenuScreen implements Screen,InputProcessor{
	
	gameStarter game;   //A reference to the main class (gameStarter gam);
	
	private int screenWidth=480,screenHeight=800; // ideal screen width and heigth that this game needs
	
	
	OrthographicCamera camera;
	
	Texture menubackg_tr,playBt_tr,settingsBt_tr,helpBt_tr;    /// main menu textures ... play,about,option,background...
	
	TextureRegion gamePlayBackg;    /// this is gameplay background... for animation only...
	
	Texture flame1_tr,flame2_tr,flame3_tr,flame4_tr,flame5_tr,flame6_tr,flame7_tr,flame8_tr,flame9_tr,flame10_tr;  // flames arround edges
	
	public Texture rightFire,leftFire;  /// two flames to be shown at the edges 
	
	Texture coin_1,coin_2,coin_3,coin_4,coin_5,coin_6,coin_7; // coins with animation
	public Texture coin_tr;   // one frame of coin animation to be drawn
	
	
	
	Button play_bt,about_bt,option_bt;  // three buttons on main screen
	
	Texture playerFrontJump,playerFrontRun1,playerFrontRun2,monkeyFrontRun1,monkeyFrontRun2;
	
	float playAnimWidth=52,playAnimHeight=118;       //player image width and height
	
	
	Music slowMotion,menuBackgroundMusic;
	
	
	float playerJump=0;  // useful in creating jump effect
	float monkeyAnimWidth=77,monkeyAnimHeight=102;  //monkey image width and height
	Texture monkeyAnim;
	float monkeyJump=0;  // useful in creating jump effect
	Texture playerAnim;
	Vector3 touchPos;
	
	
	
	float monkey_PlayerY=320;
	float monkey_playerSizeMultiplier=0.3f;
	float monkey_PlayerAnimationTime=0.0f;
	float timeDelay=0,flameAnimationTime=0;
	
	float moveAllScrenUP=0;  /// the screen will move this that much along  y-axis
	
	// main two members controlling state of the menu screen
	boolean isPlayAnimationON=false;  /// this boolean will be set  to true whenever animation of play screen will appear and will be false at rest of the time
	int menuState=2 ;  //////  states may have values 0,1,2,3 ... 0 = mainmenu ... 1 = zooming out towards the about/option screen ... 2 = zooming in to the mainmenu ... 3 = full about/option screen ..
	
	
	/**
	 * These start at the fully zoomed size, matching the starting menuState of 2, so the first
	 * show zooms in from large. The steps of 40 and 64 keep the 0.625 ratio of 2550 to 4080.
	 */
	int widthIncrement=2550,heightIncrement=4080;
	
	public MenuScreen(gameStarter gam)
	{
		game=gam;
		
		camera=new OrthographicCamera();
		camera.setToOrtho(false,screenWidth,screenHeight);
		
		//loading textures from assetmanager
		menubackg_tr=game.manager.get("menuImage/menuback.png",Texture.class);
		playBt_tr=game.manager.get("menuImage/playBt.png",Texture.class);
		settingsBt_tr=game.manager.get("menuImage/settingsBt.png",Texture.class);
		helpBt_tr=game.manager.get("menuImage/helpBt.png",Texture.class);
		// Drawn at y = -537 + moveAllScrenUP, so this strip sits just below the menu background
		// and scrolls up into view as the screen moves up.
		gamePlayBackg=new TextureRegion(game.manager.get("gameImage/gameback.png",Texture.class),0,263,480,537); // only within range will be needed
		
		
		
		flame1_tr=game.manager.get("menuImage/f1.png",Texture.class);
		flame2_tr=game.manager.get("menuImage/f2.png",Texture.class);
		flame3_tr=game.manager.get("menuImage/f3.png",Texture.class);
		flame4_tr=game.manager.get("menuImage/f4.png",Texture.class);
		flame5_tr=game.manager.get("menuImage/f5.png",Texture.class);
		flame6_tr=game.manager.get("menuImage/f6.png",Texture.class);
		flame7_tr=game.manager.get("menuImage/f7.png",Texture.class);
		flame8_tr=game.manager.get("menuImage/f8.png",Texture.class);
		flame9_tr=game.manager.get("menuImage/f9.png",Texture.class);
		flame10_tr=game.manager.get("menuImage/f10.png",Texture.class);
		
		coin_1=game.manager.get("menuImage/coin_1.png",Texture.class);
		coin_2=game.manager.get("menuImage/coin_2.png",Texture.class);
		coin_3=game.manager.get("menuImage/coin_3.png",Texture.class);
		coin_4=game.manager.get("menuImage/coin_4.png",Texture.class);
		coin_5=game.manager.get("menuImage/coin_5.png",Texture.class);
		coin_6=game.manager.get("menuImage/coin_6.png",Texture.class);
		coin_7=game.manager.get("menuImage/coin_7.png",Texture.class);
		
		playerFrontJump=game.manager.get("menuImage/playerFrontJump.png",Texture.class);
		playerFrontRun1=game.manager.get("menuImage/playerFrontRun1.png",Texture.class);
		playerFrontRun2=game.manager.get("menuImage/playerFrontRun2.png",Texture.class);
		monkeyFrontRun1=game.manager.get("menuImage/monkeyFrontRun1.png",Texture.class);
		monkeyFrontRun2=game.manager.get("menuImage/monkeyFrontRun2.png",Texture.class);
		
		slowMotion=game.manager.get("sounds/slowmotion.mp3",Music.class);
		menuBackgroundMusic=game.manager.get("sounds/menubackground.mp3",Music.class);
		menuBackgroundMusic.setLooping(true);
		
		
		
		
		play_bt=new Button(playBt_tr);
		about_bt=new Button(helpBt_tr);
		option_bt=new Button(settingsBt_tr);
		
		play_bt.setPos(130,330);
		about_bt.setPos(173,240);
		option_bt.setPos(143,195);
		
		
		//taking control of back button of the android device...
		Gdx.input.setCatchBackKey(true);
		
	}
	
	
	
	/**
	 * Called once per frame while the play animation runs. While Y is above 120 it drops 2 per
	 * frame, so 320 to 120 takes 100 frames. The jump phase then lasts until timeDelay passes 1
	 * second.
	 */
	private void annimateMonkeyPlayerRun()
	{
		
		///////////////////   code for player and monkey rising and falling on menu screen .. for animatimation purpose...
		
		
		if(monkey_PlayerY>120)
		{
			monkey_PlayerAnimationTime+=Gdx.graphics.getDeltaTime();
			
			monkey_PlayerY=monkey_PlayerY-2;
			
			// 5.5 per frame stops at 533.5, after 97 steps. The jump phase below only adds single
			// steps up to 536.
			if(moveAllScrenUP < 533)
			{
				moveAllScrenUP=(float) (moveAllScrenUP+5.5);
			}			
			///////////// alternate between two running poses over time; player jump also depends on monkey_PlayerY
			if(monkey_PlayerAnimationTime%0.22 <= 0.11)
			{
				// running pose
			
				playerAnim=playerFrontRun1;
				monkeyAnim=monkeyFrontRun1;
				
				monkeyJump=0;
				
				if(monkey_PlayerY<200)
				playerJump=-20;
				else
				playerJump=5;
				
			}
			
			else
			{
				playerAnim=playerFrontRun2;
				monkeyAnim=monkeyFrontRun2;
				
				monkeyJump=2;
				
				if(monkey_PlayerY<200)
				playerJump=-25;
				else
				playerJump=0;
				
			}
		}
		
		else
		{
			playerAnim=playerFrontJump;  // player jumps
			playerJump=25;
			
			monkeyAnim=monkeyFrontRun2;
			monkeyJump= -20;
			
			if(moveAllScrenUP < 536)
			{
				moveAllScrenUP++;
			}
			
			timeDelay=timeDelay+Gdx.graphics.getDeltaTime();
			
			// The offsets fall linearly with time. After 1 s the player is at 25 - 55 = -30 and
			// the monkey at -20 - 15 = -35.
			playerJump=playerJump-(timeDelay*55);
			monkeyJump=monkeyJump-(timeDelay*15);
			
			
			// The isPlaying check keeps this from restarting every frame. The sounds play once per
			// jump phase.
			if(!slowMotion.isPlaying() && game.myGamePlayScreen.isMusicON )
			{
				slowMotion.play();
				if(game.myGamePlayScreen.isSoundON)
				game.myGamePlayScreen.jump1.play();
				game.myGamePlayScreen.backMusic.pause();
			}
			
			// Everything set during the animation is reset so that the next return to the menu
			// shows the buttons and the animation starts again from Y = 320.
			if(timeDelay>1)  // transition to gameplay screen
			{
				game.myGamePlayScreen.monkey_x=150;
				game.myGamePlayScreen.StartGame();
				
				
				game.setScreen(game.myGamePlayScreen);
				
				if(slowMotion.isPlaying())
					slowMotion.stop();
				
				
				isPlayAnimationON=false;
				monkey_PlayerY=320;
				timeDelay=0;
				moveAllScrenUP=0;
				
				monkeyAnim=game.myGamePlayScreen.player_transparent;
				playerAnim=game.myGamePlayScreen.player_transparent;
				
			}
			
			
		}
		
		// Size scales as 120/Y: 0.375 at Y = 320, 1.0 at Y = 120. The 0.3 floor applies only when
		// Y is 400 or more.
		if(120/monkey_PlayerY<=0.3)          //increase monkey and player size as their Y decreases
		monkey_playerSizeMultiplier=0.3f;
		else
		monkey_playerSizeMultiplier=120/monkey_PlayerY;
		
		
	}

	
	/**
	 * One-second cycle split into ten 0.1 s slots. The left flame runs f10 to f1 while the right
	 * runs f1 to f10, so the two edges mirror each other. Coin frames 3, 5 and 7 each take two
	 * slots.
	 */
	public void animateFiresAndCoin()
	{
		float at=1;
		flameAnimationTime=flameAnimationTime+Gdx.graphics.getDeltaTime();
		
		if(flameAnimationTime % at <= at*0.1)
		{
			rightFire=flame1_tr;
			leftFire=flame10_tr;
			coin_tr=coin_1;
		}
		else if(flameAnimationTime % at <= at*0.2)
		{
			rightFire=flame2_tr;
			leftFire=flame9_tr;
			coin_tr=coin_2;
		}
		else if(flameAnimationTime % at <= at*0.3)
		{
			rightFire=flame3_tr;
			leftFire=flame8_tr;
			coin_tr=coin_3;
		}
		else if(flameAnimationTime % at <= at*0.4)
		{
			rightFire=flame4_tr;
			leftFire=flame7_tr;
			coin_tr=coin_3;
		}
		else if(flameAnimationTime % at <= at*0.5)
		{
			rightFire=flame5_tr;
			leftFire=flame6_tr;
			coin_tr=coin_4;
		}
		else  if(flameAnimationTime % at <= at*0.6)
		{
			rightFire=flame6_tr;
			leftFire=flame5_tr;
			coin_tr=coin_5;
		}
		else if(flameAnimationTime % at <= at*0.7)
		{
			rightFire=flame7_tr;
			leftFire=flame4_tr;
			coin_tr=coin_5;
		}
		else if(flameAnimationTime % at <= at*0.8)
		{
			rightFire=flame8_tr;
			leftFire=flame3_tr;
			coin_tr=coin_6;
		}
		else if(flameAnimationTime % at <= at*0.9)
		{
			rightFire=flame9_tr;
			leftFire=flame2_tr;
			coin_tr=coin_7;
		}
		else
		{
			rightFire=flame10_tr;
			leftFire=flame1_tr;
			coin_tr=coin_7;
		}
		
		
		
	}
	

	@Override
	public void render(float delta){
		
		Gdx.gl.glClearColor(0,0,0,1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		camera.update();
		game.batch.setProjectionMatrix(camera.combined);
		
		animateFiresAndCoin();  /// animate two flames on the right and left edges one by one... and coin also ceases and appears...
		
		
		// ///////// waterfall animation
		game.myGamePlayScreen.animateWaterfall();
		
		
		game.batch.begin();
		
		if(menuState==0)   /////////   menuState 0: main menu, with the monkey and player animation once play is pressed
		{
			
			// glClearColor clamps to 0..1, so 255 gives white.
			Gdx.gl.glClearColor(255,255,255,1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			
			// Drawn back to front: the waterfall first, then the backgrounds over it, then the
			// flames.
			game.batch.draw(game.myGamePlayScreen.waterfall_tr,60,game.myGamePlayScreen.waterfall_y);
			game.batch.draw(gamePlayBackg,0,-537+moveAllScrenUP);
			game.batch.draw(menubackg_tr,0,0+moveAllScrenUP);
			game.batch.draw(leftFire,-40,142+moveAllScrenUP);        //////////  draw two flames at the edges
			game.batch.draw(rightFire,375,143+moveAllScrenUP);
			
			if(isPlayAnimationON==false)
			{
			game.batch.draw(coin_tr,220,400);
			
			play_bt.draw(game.batch);          //////////// only three buttons are drawn and others are all background thing
			about_bt.draw(game.batch);
			option_bt.draw(game.batch);
			}
			else
			{
				annimateMonkeyPlayerRun();
				
				// Both sprites are centred on x = 240, half the 480 width. The monkey sits 8000/Y
				// above the path (25 at Y = 320, about 67 at Y = 120) and the player 2000/Y below
				// it, so the gap widens as they come closer.
				game.batch.draw(monkeyAnim,240-((monkeyAnimWidth*monkey_playerSizeMultiplier)/2),monkey_PlayerY+8000/monkey_PlayerY+monkeyJump+moveAllScrenUP,(monkeyAnimWidth*monkey_playerSizeMultiplier),(monkeyAnimHeight*monkey_playerSizeMultiplier));
				game.batch.draw(playerAnim,240-((playAnimWidth*monkey_playerSizeMultiplier)/2),monkey_PlayerY-2000/monkey_PlayerY+playerJump+moveAllScrenUP,(playAnimWidth*monkey_playerSizeMultiplier),(playAnimHeight*monkey_playerSizeMultiplier));
			}
			
			
			
			
		}
		
		//   zoom out of the main menu towards the about/option screen
		else if(menuState==1)
		{
			
		// Grows by 40 by 64 per frame. Starting from -10, it passes 2550 after 65 frames and then
		// hands over to the about/option screen. State 3 keeps drawing the enlarged background.
		if(widthIncrement<= 2550)
		{
			widthIncrement=widthIncrement+40;
			heightIncrement=heightIncrement+64;
			
			// The width offset uses integer division and centres horizontally. The height divisor
			// of 2.2 places the zoom slightly above the vertical centre.
			game.batch.draw(menubackg_tr,-(widthIncrement)/2,-(heightIncrement)/2.2f,widthIncrement+screenWidth,heightIncrement+screenHeight);
			
		}
		else
		{
			menuState=3;
			game.setScreen(game.myAboutOptionScreen);
		}
			
		}
		
		else if(menuState==2)
		{
			// From 2550 this takes 64 frames and stops at -10 before the menu becomes interactive
			// in state 0.
			if(widthIncrement>=0)
			{
				widthIncrement=widthIncrement-40;   // common screen shrink...
				heightIncrement=heightIncrement-64;
				
				game.batch.draw(menubackg_tr,-(widthIncrement)/2,-(heightIncrement)/2.2f,widthIncrement+screenWidth,heightIncrement+screenHeight);
			}
			else
			{
				game.batch.draw(menubackg_tr,-(widthIncrement)/2,-(heightIncrement)/2.2f,widthIncrement+screenWidth,heightIncrement+screenHeight);
				menuState=0;
			}
		}
		else if(menuState==3)    // this is the state when we show fullscreen about and option screens...
		{
			
			game.batch.draw(menubackg_tr,-(widthIncrement)/2,-(heightIncrement)/2.2f,widthIncrement+screenWidth,heightIncrement+screenHeight);
		}
		
		game.batch.end();   // batch end ... 
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show()
	{
		// Input goes to this screen only while it is shown. hide clears it again.
		Gdx.input.setInputProcessor(this);
		
		if(!menuBackgroundMusic.isPlaying() && game.myGamePlayScreen.isMusicON)
		{
			menuBackgroundMusic.play();
		}
	}

	@Override
	public void hide() {
		Gdx.input.setInputProcessor(null);
		
		if(menuBackgroundMusic.isPlaying())
		{
			menuBackgroundMusic.pause();
		}
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public boolean keyDown(int keycode) {
		// Exiting is blocked during the run animation, so the gameplay transition cannot be cut
		// short.
		if(keycode==Keys.BACK && isPlayAnimationON==false)    //when back button is pressed
		{
			Gdx.app.exit();
		}
		
		
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		touchPos=new Vector3();
		touchPos.set(screenX, screenY, 0);
		// Converts pixel coordinates, with y pointing down, into the 480x800 camera space that the
		// button positions use, whatever the real resolution.
		camera.unproject(touchPos);
		
		 // Requiring menuState 0 ignores taps during the zooms and while the about/option screen
		 // is up.
		 if(play_bt.isPressed(touchPos) && menuState==0 && isPlayAnimationON==false)
		 {
			 ////////// clicked but no game appear instead show monkey and player moving from bottom to top...
			 
			 isPlayAnimationON=true;
			 
			 if(game.myGamePlayScreen.isSoundON)
			 game.myGamePlayScreen.roar.play();
			 
			 if(game.myGamePlayScreen.isMusicON)
			 {
				 menuBackgroundMusic.stop();
				
				 // Stopping first makes the gameplay music restart from the beginning.
				 game.myGamePlayScreen.backMusic.stop();
				 game.myGamePlayScreen.backMusic.play();
			 }
		 }
		 
		 else if(about_bt.isPressed(touchPos) && menuState==0 && isPlayAnimationON==false)
		 {
			 menuState=1;
			 // Tells the about/option screen which content to show when the zoom ends.
			 game.myAboutOptionScreen.isAbout=true;
		 }
		 
		 else if(option_bt.isPressed(touchPos) && menuState==0 && isPlayAnimationON==false)
		 {
			 menuState=1;
			 game.myAboutOptionScreen.isAbout=false;
		 }
		
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

}
