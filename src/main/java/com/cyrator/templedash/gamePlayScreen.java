/*
 * Runs one round of a vertical dodging game as a libGDX Screen. The constructor takes every
 * texture and sound from the shared asset manager and builds a Box2D world with gravity -200. The
 * world holds a deadly top line, a floor, five rising platforms, four prizes and a rock, and a
 * contact listener turns collisions into score, power-ups or game over. Each render call animates,
 * moves bodies and steps the world only while isGamePaused is false, then draws everything and
 * overlays the pause or game-over menu. Because isGamePaused starts true, StartGame must run
 * before play begins; touch and back-key input toggle that flag.
 */
package com.cyrator.templedash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;

public class gamePlayScreen implements Screen , InputProcessor {

	//viewport sizes and pixels per meter for box2D
	private static int PIXELS_PER_METER = 10;
	/**
	 * Virtual viewport in pixels: the camera and touch unprojection both use it, so drawing and
	 * touch coordinates share this 480x800 space. It also sets the walls' width, 480/10 = 48
	 * meters.
	 */
	private  int screenWidth = 480;
	private  int screenHeight = 800;
	
	//public sound settings
	public boolean isMusicON, isSoundON, isVibrationON;
	
	//gamePlay parameters
	float playerSpeed = 0.75f;
	/**
	 * Added to playerSpeed while a power-up lasts: time freeze gives 0.75-0.16 = 0.59 per frame,
	 * speed-up gives 0.75+0.41 = 1.16. It returns to 0 when the rainbow timer runs out or
	 * StartGame runs.
	 */
	float speedPowerUp = 0;
	/**
	 * Starts true so nothing moves until StartGame clears it. While true, render steps the world
	 * with zero time and draws the menu overlay.
	 */
	public boolean isGamePaused = true;
	boolean isGameOver = false;
	public int scoreNo = 0;
	/**
	 * Rises by one per frame toward scoreNo so the shown number rolls up; a 5-point coin takes 5
	 * frames to catch up.
	 */
	private int displayScore = 0;
	float platformsGap = 15.825f;
	public float platformsSpped = 0.35f;
	/**
	 * Both the rainbow's drawing y and the power-up timer. A pickup sets it to 410 and render
	 * subtracts 2 per frame until it drops below -250, so an effect lasts 331 frames. Its resting
	 * value, -260, is already below that limit.
	 */
	float rainbow_Y = -260;
	public float waterfall_y = 0;
	/**
	 * Incremented once per pickup of any prize kind and zeroed by StartGame.
	 */
	int prizeCounter = 0;
	/**
	 * 0 means no power-up, 1 time freeze (top-line contact ignored, monkey and platforms halted),
	 * 2 speed-up. It is set only by prize1 pickups and cleared by the rainbow timer or StartGame.
	 */
	public int prizeState = 0;
	
	//monkey parameters
	boolean isFirstRoar = true;
	/**
	 * Animation clock advanced by animatePlayer and animateGameOverMonkey and read by
	 * animateMonkey, so the monkey's cycle runs on the time the player animation adds.
	 */
	float stateTime = 0;
	public float monkey_x = 150 ;
	float monkeyJumpHeight = 0;
	/**
	 * +1 moves the monkey right, -1 left. It is reversed at the edges, and at game over it picks
	 * which side of the player the monkey lands on.
	 */
	int monkeyDxn = 1;
	
	//ads counter
	int gamePlay_ShowAD_counter = 0;
	
	/**
	 * Shared starter supplying the asset manager, batch, font, preferences, other screens and an
	 * optional platform interface, which is null-checked before each ad call.
	 */
	gameStarter game;
	//camera
	OrthographicCamera camera;
	
	//textures for images
	Texture backg_tr;
	Texture pauseBt_tr, resumeBt_tr, replayBt_tr, menuBt_tr;
	Texture cover_tr;
	Texture gameover_tr;
	public Texture  timeFreez_tr, speed_tr;
	public Texture rock_tr1, rock_tr2;
	Texture player_transparent;
	Texture player_anim_0,player_anim_1,player_anim_2,player_anim_3,player_anim_4,player_anim_5,player_anim_6,player_anim_7;
	Texture monkey_anim_1, monkey_anim_2, monkey_anim_3, monkey_anim_4;
	Texture monkey_gameOver1,monkey_gameOver2,monkey_gameOver3, monkey_gameOver4;
	public Texture waterfall_tr;
	public Texture platform1_tr, platform2_tr, platform3_tr;
	Texture rainbow_tr;
	
	//sprite images for drawing in spritbatch
	Sprite playerSprite, monkeySprite;
	GlyphLayout scoreLayout = new GlyphLayout();  // the score's text, measured once a frame
	

	//sound effects
	Sound gameover,timefreez, speedup, coin, jump1, jump2;
	public Sound roar;
	public Music backMusic;
	
	//buttons
	Button  pause_bt, resume_bt, restart_bt,	goToMenu_bt;
	
	//box2D world
	private World world;
	
	//sprites for bodies
	Player myplayer;
	movingPlatform wallL1,  wallL2, wallL3, wallL4, wallL5;
	prize myCoin1, myCoin2, myCoin3,  myCoin4;
	rock  myrock;
	
	//constructor which takes games starter instance as parameter
	public gamePlayScreen(final gameStarter gam) {
		super();
		game = gam;
		//initializing camera
		camera = new OrthographicCamera();
		// With y-down set to false the origin is bottom-left and y grows upward, matching Box2D
		// after scaling meters by PIXELS_PER_METER.
		camera.setToOrtho(false, screenWidth, screenHeight);

		//initializing textures and loading to it .png images
		backg_tr = game.manager.get("gameImage/gameback.png", Texture.class);
		pauseBt_tr = game.manager.get("gameImage/pauseBt.png", Texture.class);
		resumeBt_tr =game.manager.get("gameImage/resumeBt.png", Texture.class);
		replayBt_tr =game.manager.get("gameImage/replayBt.png", Texture.class);
		menuBt_tr = game.manager.get("gameImage/menuBt.png", Texture.class);
		cover_tr = game.manager.get("gameImage/pcoverTr.png", Texture.class);
		gameover_tr = game.manager.get("gameImage/gameover.png", Texture.class);
		timeFreez_tr = game.manager.get("gameImage/timefreez.png", Texture.class);
		speed_tr = game.manager.get("gameImage/speed.png", Texture.class);
		rock_tr1 = game.manager.get("gameImage/rock1.png", Texture.class);
		rock_tr2 = game.manager.get("gameImage/rock2.png", Texture.class);
		player_transparent = game.manager.get("gameImage/P_transparent.png", Texture.class);
		player_anim_0 = game.manager.get("gameImage/P0.png", Texture.class);
		player_anim_1 = game.manager.get("gameImage/P1.png", Texture.class);
		player_anim_2 = game.manager.get("gameImage/P2.png", Texture.class);
		player_anim_3 = game.manager.get("gameImage/P3.png", Texture.class);
		player_anim_4 = game.manager.get("gameImage/P4.png", Texture.class);
		player_anim_5 = game.manager.get("gameImage/P5.png", Texture.class);
		player_anim_6 = game.manager.get("gameImage/P6.png", Texture.class);
		player_anim_7 = game.manager.get("gameImage/P7.png", Texture.class);
		monkey_anim_1 = game.manager.get("gameImage/m1.png", Texture.class);
		monkey_anim_2 = game.manager.get("gameImage/m2.png", Texture.class);
		monkey_anim_3 = game.manager.get("gameImage/m3.png", Texture.class);
		monkey_anim_4 = game.manager.get("gameImage/m4.png", Texture.class);
		monkey_gameOver1 = game.manager.get("gameImage/m_gameover1.png", Texture.class);
		monkey_gameOver2 = game.manager.get("gameImage/m_gameover2.png", Texture.class);
		monkey_gameOver3 = game.manager.get("gameImage/m_gameover3.png", Texture.class);
		monkey_gameOver4 = game.manager.get("gameImage/m_gameover4.png", Texture.class);
		waterfall_tr = game.manager.get("gameImage/waterfall_tr.png", Texture.class);
		platform1_tr = game.manager.get("gameImage/platform1.png", Texture.class);
		platform2_tr = game.manager.get("gameImage/platform2.png", Texture.class);
		platform3_tr = game.manager.get("gameImage/platform3.png", Texture.class);
        rainbow_tr = game.manager.get("gameImage/rainbow.png",Texture.class);

        //initializing sprite images for drawing on screen
        playerSprite = new Sprite(player_anim_1);
        playerSprite.setOrigin(playerSprite.getWidth()/2, playerSprite.getHeight()/2);
        monkeySprite = new Sprite(monkey_anim_1);
        monkeySprite.setOrigin(playerSprite.getWidth()/2, playerSprite.getHeight()/2);
        // A y of 655 px is the monkey's standing line near the top; animateMonkey adds
        // monkeyJumpHeight to it.
        monkeySprite.setPosition(monkey_x, 655);
        
        //initializing sound effets
        gameover = game.manager.get("sounds/gameover.mp3", Sound.class);
        timefreez = game.manager.get("sounds/timefreez.mp3", Sound.class);
        speedup = game.manager.get("sounds/speedup.mp3", Sound.class);
        coin = game.manager.get("sounds/coin.mp3", Sound.class);
        jump1 = game.manager.get("sounds/jump1.mp3", Sound.class);
        jump2 = game.manager.get("sounds/jump2.mp3", Sound.class);
        roar = game.manager.get("sounds/roar.mp3", Sound.class);
        
        //initializing background music
        backMusic = game.manager.get("sounds/backgroundsound.mp3",Music.class);
        // Looping keeps the track repeating; playback is started only by StartGame or the resume
        // button, and only when isMusicON.
        backMusic.setLooping(true);
         
        
        //initializing buttons
        pause_bt = new Button(pauseBt_tr);
        resume_bt = new Button(resumeBt_tr);
        restart_bt = new Button(replayBt_tr);
        goToMenu_bt = new Button(menuBt_tr);
        
        //positioning buttons
        pause_bt.setPos(screenWidth-65, 0);
        resume_bt.setPos(85, 350);
        restart_bt.setPos(85, 200);
        goToMenu_bt.setPos(85, 50);
        
        //intercept BACKKEY 
        Gdx.input.setCatchBackKey(true);
        
       //initializing game world with gravity
     	world = new World(new Vector2(0, -200), true);
     	// Each branch checks fixture A's body for the "player" tag and fixture B's body for the
     	// other tag, so only pairs reported in that order trigger anything. The callback can run
     	// inside world.step, which render calls.
     	world.setContactListener(new ContactListener() {

			@Override
			public void beginContact(Contact contact) {
				if(contact.getFixtureA().getBody().getUserData() == "player" &&
						contact.getFixtureB().getBody().getUserData() == "wall"){
					myplayer.isOnGround = true;
				}
				
				else if(contact.getFixtureA().getBody().getUserData() == "player" &&
						contact.getFixtureB().getBody().getUserData() == "top"){
					// Under time freeze, touching the top line has no effect.
					if(prizeState == 1){ 
						//time freeze makes player invincible
					}
					else{
						//if not invincible then GAME OVER
						isGamePaused = true;
						isGameOver = true;
						saveIfHighScore();
						if (isSoundON) gameover.play();
						
						// The sprite is still drawn each frame, so swapping in the transparent
						// texture is what hides the player.
						playerSprite.setTexture(player_transparent);
						// The monkey lands 20 px on the side it came from: moving right (1) puts
						// it left of the player.
						if(monkeyDxn == 1)
							monkeySprite.setPosition(playerSprite.getX() - 20, 655);
						else
							monkeySprite.setPosition(playerSprite.getX() + 20, 655);
						//show interstitial AD every second time at gameover
						if(game.myAndroidInterface != null){
							// StartGame increments the counter before play, so the first, third
							// and later odd rounds show an ad at game over, and even rounds only
							// load one.
							if(gamePlay_ShowAD_counter%2==1)
								game.myAndroidInterface.showInterestialAD(); 	//show AD
							else
								game.myAndroidInterface.LoadInterestialAD(); 	//load AD
						}


					}
				}
				
				else if(contact.getFixtureA().getBody().getUserData() == "player" &&
						contact.getFixtureB().getBody().getUserData() == "prize1"){
					// prize1 alone can carry a power-up, chosen by prizeType: 0 is a 5-point coin,
					// 1 is time freeze, and any other value is speed-up.
					myCoin1.removeCoin();
					prizeCounter++;
					if(myCoin1.prizeType == 0){
						//its a coin
						scoreNo += 5;
						if (isSoundON) coin.play();
					}else{
						
						//if not coin then its a powerUp
						if(myCoin1.prizeType ==1){
							//time Freez
						 	prizeState = 1;
							// Setting rainbow_Y to 410 starts the 331-frame power-up timer that
							// render counts down.
							rainbow_Y = 410;
							speedPowerUp = -0.16f;
							if (isSoundON) timefreez.play();
						}
						else{
							//speed up
							 
							prizeState = 2;
							rainbow_Y = 410;
							speedPowerUp = 0.41f;
							if (isSoundON) speedup.play();

						}
					
					}
				}
				else if(contact.getFixtureA().getBody().getUserData() == "player" &&
						contact.getFixtureB().getBody().getUserData() == "prize2"){
					// prize2 to prize4 are always 5-point coins.
					myCoin2.removeCoin();
					scoreNo += 5;
					prizeCounter++;
					if (isSoundON) coin.play();
				}
				
				else if(contact.getFixtureA().getBody().getUserData() == "player" &&
						contact.getFixtureB().getBody().getUserData() == "prize3"){
					myCoin3.removeCoin();
					scoreNo += 5;
					prizeCounter++;
					if (isSoundON) coin.play();
				}
				else if(contact.getFixtureA().getBody().getUserData() == "player" &&
						contact.getFixtureB().getBody().getUserData() == "prize4"){
					myCoin4.removeCoin();
					scoreNo += 5;
					prizeCounter++;
					if (isSoundON) coin.play();
				}
			}

			@Override
			public void endContact(Contact contact) {
				
			}

			@Override
			public void preSolve(Contact contact, Manifold oldManifold) {
				
			}

			@Override
			public void postSolve(Contact contact, ContactImpulse impulse) {
				
			}
		});
        
     	// Spawn point (23.5, 63) m is (235, 630) px, the same point StartGame restores.
     	myplayer = new Player(world, new Vector2(23.5f,63f), this);
     	
     	//Walls
     	//make wall highest point of layer to show Game OVER
     	new wall(world, screenWidth/(float)PIXELS_PER_METER, 4f/PIXELS_PER_METER, new Vector2(24,71), "top");
     	new wall(world, screenWidth/(float)PIXELS_PER_METER, 4f/PIXELS_PER_METER, new Vector2(24,-0.4f), "wall");
     	
     	
     	// Platforms stack downward from -30 m at platformsGap spacing: -30, -45.825, -61.65,
     	// -77.475 and -93.3 m, all below the screen before they rise.
     	wallL1 = new movingPlatform(world, new Vector2(19.5f, -30), "wall", this);
     	wallL2 = new movingPlatform(world, new Vector2(19.5f, wallL1.bodyA.getPosition().y - platformsGap), "wall", this);
     	wallL3 = new movingPlatform(world, new Vector2(19.5f, wallL2.bodyA.getPosition().y - platformsGap), "wall", this);
     	wallL4 = new movingPlatform(world, new Vector2(19.5f, wallL3.bodyA.getPosition().y - platformsGap), "wall", this);
     	wallL5 = new movingPlatform(world, new Vector2(19.5f, wallL4.bodyA.getPosition().y - platformsGap), "wall", this);
     	
     	//initializing prizes
         myCoin1 = new prize(world, this, game.myMenuScreen, 1);
         myCoin2 = new prize(world, this, game.myMenuScreen, 2);
         myCoin3 = new prize(world, this, game.myMenuScreen, 3);
         myCoin4 = new prize(world, this, game.myMenuScreen, 5);
         
         //initializing rock
         myrock = new rock(world, this);
	}
   
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(255, 255, 255, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.update();
		game.batch.setProjectionMatrix(camera.combined);
		
		// Runs even while paused, so the rolling score still catches up on the pause and game-over
		// screens.
		if(displayScore < scoreNo)
			displayScore ++;
		//animating Background
		animateWaterfall();
		
		//animating Background fires and coin
		game.myMenuScreen.animateFiresAndCoin();
	
		//update box2D world unless game is paused
		if(!isGamePaused){
			//animating player when game is running
 			animatePlayer();
 			
			// Time freeze stops only the monkey and the platforms; prizes and the rock keep
			// moving.
			if(prizeState != 1){
				//animating monkey when game is running 
				animateMonkey();
				
				//animating platforms
				wallL1.movePosY(platformsSpped);
				wallL2.movePosY(platformsSpped);
				wallL3.movePosY(platformsSpped);
				wallL4.movePosY(platformsSpped); 
				wallL5.movePosY(platformsSpped);   
			}
			
				//animating prizes
				myCoin1.movePosY();
				myCoin2.movePosY(); 
				myCoin3.movePosY();
				myCoin4.movePosY();
				
				//animating rock
				myrock.movePosY();
			
			//animating power Ups
			if(prizeState!=0){
				  // Counts down the power-up timer. When it passes -250 the state and speed bonus
				  // clear, and the strip is then off-screen.
				  rainbow_Y-= 2;
				  if(rainbow_Y < -250){
					   prizeState = 0;
				        speedPowerUp = 0;
				        
				  }
	
			}
			
			//player movement
			if(myplayer.body.getPosition().x > 2 && myplayer.playerDxn==1){
				myplayer.movePosX(-(playerSpeed+speedPowerUp));
			}
			else if(myplayer.body.getPosition().x < 46 && myplayer.playerDxn==2){
				myplayer.movePosX(playerSpeed+speedPowerUp);
			}
			else{ 
				myplayer.playerDxn = 0;
				myplayer.isOnGround = true;
			}
			
			//applying physics using box2D world
			world.step(Gdx.app.getGraphics().getDeltaTime(),3,3);
		}
		else{
			//game paused so box2D world dt will be 0 <<zero>>
			world.step(0, 3, 3);
		}
		
		// Draw order is back to front: waterfall, background, rainbow, fires, monkey, score, pause
		// button, rock, platforms, prizes and player, then the paused overlay on top.
		game.batch.begin();
		//drawing waterfall background 
		game.batch.draw(waterfall_tr, 60, waterfall_y);
		
		//drawing background
		game.batch.draw(backg_tr, 0, 0);
		
		//drawing rainbow Power_Up icon color animation
		game.batch.draw(rainbow_tr, 0, rainbow_Y);
		
		//drawing background fires
		game.batch.draw(game.myMenuScreen.leftFire, -40, 680);
		game.batch.draw(game.myMenuScreen.rightFire, 375, 680);
		
		//draw monkey
		monkeySprite.draw(game.batch);
		
		//draw Game Score Number
		scoreLayout.setText(game.font, ""+scoreNo);
		game.font.draw(game.batch, "" + displayScore, 240 - scoreLayout.width/2, 565);
		

			if(!isGamePaused)
				pause_bt.draw(game.batch);
			
			//draw Rock
			game.batch.draw(myrock.rock_tr, myrock.body.getPosition().x*PIXELS_PER_METER -20, myrock.body.getPosition().y*PIXELS_PER_METER-8);
			//draw platforms
			game.batch.draw(wallL1.plat_tr, wallL1.plat_x*PIXELS_PER_METER, wallL1.bodyA.getPosition().y*PIXELS_PER_METER-23);
			game.batch.draw(wallL2.plat_tr, wallL2.plat_x*PIXELS_PER_METER, wallL2.bodyA.getPosition().y*PIXELS_PER_METER-23);
			game.batch.draw(wallL3.plat_tr, wallL3.plat_x*PIXELS_PER_METER, wallL3.bodyA.getPosition().y*PIXELS_PER_METER-23);
			game.batch.draw(wallL4.plat_tr, wallL4.plat_x*PIXELS_PER_METER, wallL4.bodyA.getPosition().y*PIXELS_PER_METER-23);
			game.batch.draw(wallL5.plat_tr, wallL5.plat_x*PIXELS_PER_METER, wallL5.bodyA.getPosition().y*PIXELS_PER_METER-23);
			
		    //drawing prizes
			game.batch.draw(myCoin1.getTexture(), myCoin1.body.getPosition().x*PIXELS_PER_METER-20, myCoin1.body.getPosition().y*PIXELS_PER_METER-15);
			game.batch.draw(myCoin2.getTexture(), myCoin2.body.getPosition().x*PIXELS_PER_METER-20, myCoin2.body.getPosition().y*PIXELS_PER_METER-15);
			game.batch.draw(myCoin3.getTexture(), myCoin3.body.getPosition().x*PIXELS_PER_METER-20, myCoin3.body.getPosition().y*PIXELS_PER_METER-15);
			game.batch.draw(myCoin4.getTexture(), myCoin4.body.getPosition().x*PIXELS_PER_METER-20, myCoin4.body.getPosition().y*PIXELS_PER_METER-15);
		
			//draw player
			playerSprite.draw(game.batch);
		
		//drawing game Paused screen
		if(isGamePaused){
			// Music is paused only when it is enabled and currently playing; resume or StartGame
			// restarts it.
			if(isMusicON && backMusic.isPlaying())
				backMusic.pause();
			//drawing cover which hides background while game is paused
			game.batch.draw(cover_tr, 0, 0, screenWidth, screenHeight);
			
			if(isGameOver){	
				//Game Over
				animateGameOverMonkey();
				game.batch.draw(gameover_tr, 85, 390);
			}
		 	else{
				//resume button
				resume_bt.draw(game.batch);
			}
			
			//draw GAME SCORE
			game.font.draw(game.batch, "" + scoreNo, 240 - scoreLayout.width/2, 565);
			
			//restart and goToMenu buttons
			restart_bt.draw(game.batch);
			goToMenu_bt.draw(game.batch);
			
		}
		
		game.batch.end();
	}
	
	/**
	 * Scrolls the waterfall down 3 px per frame from 0 to -630, then snaps it back to 0: a cycle
	 * of 211 frames.
	 */
	public void animateWaterfall(){
		if(waterfall_y>-628){
			waterfall_y  -=3;
		}
		else{
			waterfall_y  = 0;
		}
	}
	
	
	private void animateMonkey(){
		// With the player's sprite below 450 px the monkey patrols the top. Otherwise it turns
		// toward the player, follows and may jump and roar.
		if(playerSprite.getY()<450){ 
			// Splits each 0.3 s cycle in half: the first half steps 5 px with frame 1, and the
			// second half holds frame 2 without moving.
			if((stateTime%0.3)<=0.15){
				
				//changing monkey direction when hitting corners
				if(monkey_x > 370){
					monkeyDxn = -monkeyDxn;
					monkey_x = 369;
				}
				else if(monkey_x < -35){
					monkeyDxn = -monkeyDxn;
					monkey_x = -34;
				}//flipping monkey when changing its direction
				else if((monkeyDxn == -1 && !monkeySprite.isFlipX())||(monkeyDxn == 1 && monkeySprite.isFlipX())){
					monkeySprite.flip(true, false);
				}
				
				monkey_x += monkeyDxn*5;
				monkeySprite.setTexture(monkey_anim_1);
			}
			else{
				monkeySprite.setTexture(monkey_anim_2);
			}
			monkeySprite.setPosition(monkey_x, 655);
			// Re-arms the roar so it plays at most once each time the player climbs above 450 px.
			isFirstRoar = true;
		}
		else{ // Player Y>450
			if((stateTime%0.3)<=0.15){ //look forward monkey 3
				monkeySprite.setTexture(monkey_anim_3);
				monkeyJumpHeight = 0;
			}
			else{ //Jump & look up monkey 4
				monkeySprite.setTexture(monkey_anim_4);
				
				// Two independent coin flips give a 1-in-4 chance on each frame spent in the
				// second half-cycle.
				if(MathUtils.randomBoolean() && MathUtils.randomBoolean()){ //Jump only in 25% of the times
					monkeyJumpHeight = 15;	
					if (isVibrationON) Gdx.input.vibrate(100);
					if (isSoundON && isFirstRoar) {roar.play(); isFirstRoar =false;}
				}
			}
			
			//modifying monkey flip  acording to player X pOS
			if(playerSprite.getX() > monkeySprite.getX() && monkeySprite.isFlipX()){
				monkeySprite.flip(true, false);
				monkeyDxn = 1;
			}
			else if(playerSprite.getX() < monkeySprite.getX() && !monkeySprite.isFlipX()){
				monkeySprite.flip(true, false);
				monkeyDxn = -1;
			}
			
			//changing monkey position according to player's x
			monkey_x += (Math.abs((playerSprite.getX()-monkey_x)/30f))*monkeyDxn;
			
			monkeySprite.setPosition(monkey_x, monkeyJumpHeight+655);
		}
	}//end of animate monkey
	
	/**
	 * Plays frames 1, 2, 3, 4, 3, 2 for 0.1 s each over a 0.6 s loop.
	 */
	private void animateGameOverMonkey(){
		//adding delta to state time for animation using stateTime
		stateTime += Gdx.graphics.getDeltaTime();
		
		if(stateTime%0.6 <= 0.1){
			monkeySprite.setTexture(monkey_gameOver1);	
		}
		else if(stateTime%0.6 <= 0.2){
			monkeySprite.setTexture(monkey_gameOver2);	
		}
		else if(stateTime%0.6 <= 0.3){
			monkeySprite.setTexture(monkey_gameOver3);	
		}
		else if(stateTime%0.6 <= 0.4){
			monkeySprite.setTexture(monkey_gameOver4);	
		}
		else if(stateTime%0.6 <= 0.5){
			monkeySprite.setTexture(monkey_gameOver3);	
		}
		else if(stateTime%0.6 <= 0.6){
			monkeySprite.setTexture(monkey_gameOver2);	
		}
	}
	
	/**
	 * Cycles frames 2 to 6 and then 1 in 0.05 s slices of a 0.3 s loop. Idle (frame 0) and
	 * airborne (frame 7) override that choice.
	 */
	private void animatePlayer(){
		//adding delta to state time for animation using stateTime
		stateTime += Gdx.graphics.getDeltaTime();
		
		if(stateTime%0.3 <= 0.05){
			playerSprite.setTexture(player_anim_2);	
		}
		else if(stateTime%0.3 <= 0.1){
			playerSprite.setTexture(player_anim_3);
		}
		else if(stateTime%0.3 <= 0.15){
			playerSprite.setTexture(player_anim_4);	
		}
		else if(stateTime%0.3 <= 0.2){
			playerSprite.setTexture(player_anim_5);
		}
		else if(stateTime%0.3 <= 0.25){
			playerSprite.setTexture(player_anim_6);
		}
		else{
			playerSprite.setTexture(player_anim_1);
		}
		
		//if player not moving then standing texture
		if(myplayer.playerDxn == 0){
			playerSprite.setTexture(player_anim_0);
		}
		 //if not on ground then jump 
		else if( ! myplayer.isOnGround){
			playerSprite.setTexture(player_anim_7);
		}
		
		//flipping player
		if(myplayer.playerDxn == 1 && !playerSprite.isFlipX()){
			playerSprite.flip(true, false);
		}
		else if(myplayer.playerDxn == 2 && playerSprite.isFlipX()){
			playerSprite.flip(true, false);
		}
		
		// Centers the sprite on the body's x and places its bottom 4.5 m (45 px) below the body's
		// center.
		playerSprite.setPosition(myplayer.body.getPosition().x * PIXELS_PER_METER-playerSprite.getWidth()/2, (myplayer.body.getPosition().y-4.5f)*PIXELS_PER_METER);
		
	}

	//save score if new high score
	public void saveIfHighScore(){
		// Writes the "score" preference (default 0) only when this round beats it strictly; flush
		// persists the change.
		if (game.prefs.getInteger("score", 0) < scoreNo) {
			game.prefs.putInteger("score", scoreNo);
			game.prefs.flush();
		}
	}//end of saveIfHighScore()
	
	/**
	 * Resets the player, platforms, prizes, rock, score, speeds and power-ups for a new round. It
	 * serves both the first start and restarts.
	 */
	public void StartGame()
	{
		//re-initializing player position
		myplayer.body.setTransform(new Vector2(23.5f,63f), 0);
		// This spot is not centered, but animatePlayer repositions the sprite on the first running
		// frame.
		playerSprite.setPosition(myplayer.body.getPosition().x * PIXELS_PER_METER, myplayer.body.getPosition().y * PIXELS_PER_METER);
		myplayer.playerDxn = 0;
		
		//monkey
		monkeySprite.setPosition(monkey_x, 655+30);
		
		//re-initializing platforms
		wallL1.bodyA.setTransform(new Vector2(wallL1.randomX(), -30f), 0);
		// Each platform gets a fresh random x but keeps the constructor's vertical spacing below
		// the one before.
		wallL2.bodyA.setTransform(new Vector2(wallL2.randomX(), wallL1.bodyA.getPosition().y - platformsGap), 0);
		wallL3.bodyA.setTransform(new Vector2(wallL3.randomX(), wallL2.bodyA.getPosition().y - platformsGap), 0);
		wallL4.bodyA.setTransform(new Vector2(wallL4.randomX(), wallL3.bodyA.getPosition().y - platformsGap), 0);
		wallL5.bodyA.setTransform(new Vector2(wallL5.randomX(), wallL4.bodyA.getPosition().y - platformsGap), 0);
		
		//prizes
		myCoin1.removeCoin();
		myCoin2.removeCoin();
		myCoin3.removeCoin();
		myCoin4.removeCoin();
		
		//Rock
		myrock.removeRock();
		
		//clear game score
		scoreNo = 0;
		displayScore = 0;
		
		//reseting player speed
		playerSpeed = 0.75f; 
		platformsSpped = 0.35f;
		
		//prize counter
		prizeCounter = 0;
		prizeState = 0;
		rainbow_Y = -260;
		speedPowerUp = 0;
		
		//play background music loop unless is already playing
		if(isMusicON){
			// The check avoids restarting the track from the beginning when it is already playing.
			if(!backMusic.isPlaying())
				backMusic.play();
		}
		
		//increment counter to show interstitial AD every second game over
		gamePlay_ShowAD_counter++;
		
		//game is playing and no more game over
		isGamePaused = false;
		isGameOver = false;
	}//end of startGame()
	
	
	@Override
	public void resize(int width, int height) {
				
	}

	@Override
	public void show() {
		// Input goes to this screen only while it is shown; hide clears the processor.
		Gdx.input.setInputProcessor(this);
		
	}

	@Override
	public void hide() {
		Gdx.input.setInputProcessor(null);
	}

	@Override
	public void pause() {
		// On app pause a running round is paused and its score saved once. The ad call runs on
		// every app pause, paused round or not.
		if(!isGamePaused){
			isGamePaused = true;
			saveIfHighScore();	
		}
		//show interstitial AD whenever the app is paused
		if(game.myAndroidInterface != null)
			game.myAndroidInterface.showInterestialAD(); 		              
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public boolean keyDown(int keycode) {
		// Back pauses a running round and saves the score. Returning false leaves the event
		// unconsumed.
		if(keycode == Keys.BACK){ 
			if(!isGamePaused){
				isGamePaused = true;
				saveIfHighScore();
				
			}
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
		// Unproject turns the y-down device pixel into the camera's y-up 480x800 space, where the
		// buttons are placed.
		Vector3 touchPos = new Vector3();
		touchPos.set(screenX, screenY, 0);
		camera.unproject(touchPos);
		
		// In this else-if chain each touch triggers at most one button. Pause works only while
		// running and the other buttons only while paused; resume is blocked after game over.
		if(pause_bt.isPressed(touchPos) && !(isGamePaused)){
			isGamePaused = true;
			saveIfHighScore();
			game.myAboutOptionScreen.clickSound.play();
		}
		
		else if(resume_bt.isPressed(touchPos) && isGamePaused && !isGameOver){
			isGamePaused = false;
			if(isMusicON && !backMusic.isPlaying())
				backMusic.play();
		}
		else if(restart_bt.isPressed(touchPos)&& isGamePaused){
			StartGame();	
		}
		else if(goToMenu_bt.isPressed(touchPos)&& isGamePaused){
			game.setScreen(game.myMenuScreen);
			game.myAboutOptionScreen.clickSound.play();
		}
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		// Uses the drag delta since the last event. Screen y grows downward, so a delta below -25
		// is an upward flick and jumps, and that test wins over sideways motion. Moves of more
		// than 10 px left or right set a direction only while grounded.
		if(!isGamePaused){
			//when finger moves
			if(Gdx.input.getDeltaY() < -25){ //moving finger up then jump
				myplayer.jump();
			}
			else if(Gdx.input.getDeltaX() < -10){ //moving finger left then move left 
				if(myplayer.isOnGround)
				myplayer.playerDxn = 1;
			}	
			else if(Gdx.input.getDeltaX() > 10){  //moving finger right then move right
				if(myplayer.isOnGround)
					myplayer.playerDxn = 2;
			}
		}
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

	
}//end of gamePlayScreen class
