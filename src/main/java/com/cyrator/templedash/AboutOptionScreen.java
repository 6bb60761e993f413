/*
 * Shows one shared screen that acts as either the About panel or the Options panel, chosen by the
 * public isAbout flag. The constructor pulls every texture and the click sound from the game's
 * already-loaded asset manager. It reads the saved vibration, sound and music flags into the
 * gameplay screen and mirrors them into toggle buttons. Rendering reuses the menu screen's
 * animated fires. Each touch that toggles a setting writes the new value back to preferences at
 * once, and the back key or back button sets the menu state to 2 before returning to the menu
 * screen.
 */
package com.cyrator.templedash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector3;

public class AboutOptionScreen implements Screen,InputProcessor {
	
	
	/**
	 * Virtual world size for the camera; button positions and touch tests are all in these 480x800
	 * units, whatever the real display size.
	 */
	private int screenWidth = 480;
	private int screenHeight = 800;
	gameStarter game;
	OrthographicCamera camera;
	/**
	 * Set by the caller before showing this screen: true draws the About image and the saved
	 * score, false draws the three option toggles, which touchDown then also accepts.
	 */
	public boolean isAbout = false;
	

	//pictures
	Texture AboutOptionbackg_tr, backBt_tr,about_tr;
	
	
	
	//For Option Screen
	Texture option_tr;
	
	Texture vibrationOn_tr,vibrationOff_tr,soundOn_tr,soundOff_tr,musicOn_tr,musicOff_tr;
	
	public Sound clickSound;
	//Button class
	Button vibration_bt,sound_bt,music_bt,back_bt;
	// when touch
	Vector3 touchPos;
	
	/**
	 * The assets must already be loaded in game.manager, and game.myGamePlayScreen must already
	 * exist, because its flags are written here.
	 */
	public AboutOptionScreen(gameStarter gam) {
		game=gam;
		camera = new OrthographicCamera();
		camera.setToOrtho(false, screenWidth , screenHeight);	
		
		AboutOptionbackg_tr = game.manager.get("menuImage/AboutOption.png",Texture.class);
		backBt_tr = game.manager.get("menuImage/backBt.png",Texture.class);
		about_tr = game.manager.get("menuImage/About.png",Texture.class);
	
		//For Option Screen
		option_tr = game.manager.get("menuImage/Option.png",Texture.class);
		vibrationOn_tr = game.manager.get("menuImage/vibrationOn.png",Texture.class);
		vibrationOff_tr = game.manager.get("menuImage/vibrationOff.png",Texture.class);
		soundOn_tr = game.manager.get("menuImage/soundOn.png",Texture.class);
		soundOff_tr = game.manager.get("menuImage/soundOff.png",Texture.class);
		musicOn_tr = game.manager.get("menuImage/musicOn.png",Texture.class);
		musicOff_tr = game.manager.get("menuImage/musicOff.png",Texture.class);
		
		
		clickSound = game.manager.get("sounds/clicksound.mp3", Sound.class);
		//Button
		vibration_bt = new Button(vibrationOff_tr,vibrationOn_tr);
		sound_bt = new Button(soundOff_tr,soundOn_tr);
		music_bt = new Button(musicOff_tr,musicOn_tr);
		// Defaults when nothing is saved yet: vibration off, sound and music on. Copying these
		// into checkedOn makes each toggle start on the matching texture.
		game.myGamePlayScreen.isVibrationON = game.prefs.getBoolean("isVibrationOn", false);
		game.myGamePlayScreen.isSoundON = game.prefs.getBoolean("isSoundOn", true);
		game.myGamePlayScreen.isMusicON = game.prefs.getBoolean("isMusicOn", true);
		vibration_bt.checkedOn = game.myGamePlayScreen.isVibrationON;
		sound_bt.checkedOn = game.myGamePlayScreen.isSoundON;
		music_bt.checkedOn = game.myGamePlayScreen.isMusicON;
		// Built with one texture, so it is a plain button and isPressed never flips its checkedOn.
		back_bt = new Button(backBt_tr);
		vibration_bt.setPos(280, 580);
		sound_bt.setPos(280, 485);
		music_bt.setPos(280, 390);
		back_bt.setPos(135, 195);
		

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	     // tell the camera to update its matrices.
	     camera.update();
	     // tell the SpriteBatch to render in the
	     // coordinate system specified by the camera.
	     game.batch.setProjectionMatrix(camera.combined);
	 	// Advances the shared fire animation before drawing, so leftFire and rightFire show the
	 	// current frame on this screen too.
	 	game.myMenuScreen.animateFiresAndCoin();
	  game.batch.begin();
	  game.batch.draw(AboutOptionbackg_tr,0,0);
	  game.batch.draw(game.myMenuScreen.leftFire, -44, 158);
	  game.batch.draw(game.myMenuScreen.rightFire, 375, 156);
	  if(isAbout)
	  {
		
		  game.batch.draw(about_tr,0,297);
		  game.font.draw(game.batch, game.prefs.getInteger("score",0) + " ", 282,767);
	      game.font.draw(game.batch, game.prefs.getInteger("score",0) + " ", 282,767);
	  }
	  	else{
			game.batch.draw(option_tr,85,330);
			vibration_bt.draw(game.batch);								
			sound_bt.draw(game.batch);
			music_bt.draw(game.batch);
	  	}
			back_bt.draw(game.batch);
		
	  game.batch.end();

	}

	@Override
	public void resize(int width, int height) {

	}

	/**
	 * Sends all touch and key events to this screen while it is visible; hide clears the processor
	 * again.
	 */
	@Override
	public void show() {
		
		Gdx.input.setInputProcessor(this);

	}

	@Override
	public void hide() {
		Gdx.input.setInputProcessor(null);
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

	/**
	 * On the Android back key, this goes to the same place as the on-screen back button, menu
	 * state 2, and returns false so the event is not marked handled.
	 */
	@Override
	public boolean keyDown(int keycode) {
		if(keycode == Keys.BACK){
			
	    	game.myMenuScreen.menuState  = 2;	    		    		    	
    		game.setScreen(game.myMenuScreen);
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

	/**
	 * Only one button reacts per touch: the back button is tested first, then the toggles in
	 * order. The toggles count only when the Options panel is visible.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		/// get co-ordinates of touch
		touchPos = new Vector3();
		touchPos.set(screenX, screenY, 0);
		// Turns screen pixels (y counted from the top) into camera units (y counted from the
		// bottom), the space in which setPos placed the buttons.
		camera.unproject(touchPos);
		
		if(back_bt.isPressed(touchPos)){
			game.myMenuScreen.menuState  = 2;	    		    		    	
    		game.setScreen(game.myMenuScreen);
		}
		else if(!isAbout && vibration_bt.isPressed(touchPos)){
			// isPressed has already flipped checkedOn, so this branch copies the new state. For
			// example, vibration off plus a tap gives checkedOn true, so isVibrationON becomes
			// true and is saved.
			if(vibration_bt.checkedOn){
				game.myGamePlayScreen.isVibrationON = true;
			}
	    	else{
	    		game.myGamePlayScreen.isVibrationON = false;
	    	}
	    	// Flushing after each change writes the setting to storage right away, so the
	    	// constructor reads it on the next launch.
	    	game.prefs.putBoolean("isVibrationOn", game.myGamePlayScreen.isVibrationON);
	    	game.prefs.flush();
			clickSound.play();
		}
		else if(!isAbout && sound_bt.isPressed(touchPos)){
			if(sound_bt.checkedOn){
				game.myGamePlayScreen.isSoundON = true;
			}
	    	else{
	    		game.myGamePlayScreen.isSoundON = false;
	    	}
	    	game.prefs.putBoolean("isSoundOn", game.myGamePlayScreen.isSoundON);
	    	game.prefs.flush();
			clickSound.play();
		}else if(!isAbout && music_bt.isPressed(touchPos)){
			if(music_bt.checkedOn){
				game.myGamePlayScreen.isMusicON = true;
			}
	    	else{
	    		game.myGamePlayScreen.isMusicON = false;
	    	}
	    	game.prefs.putBoolean("isMusicOn", game.myGamePlayScreen.isMusicON);
	    	game.prefs.flush();
			clickSound.play();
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
