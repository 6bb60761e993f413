package com.cyrator.templedash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;

/**
 * Shown while the AssetManager loads the queued assets. Once loading completes it creates the three
 * screens, in the order their constructors need, and shows the menu.
 */
public class SplashScreen extends ScreenAdapter {

	gameStarter game;

	public SplashScreen(gameStarter gam) {
		game = gam;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// update loads a little more each frame and returns true once every asset is loaded.
		if(game.manager.update()){
			game.myMenuScreen = new MenuScreen(game);
			game.myGamePlayScreen = new gamePlayScreen(game);  // its prizes take myMenuScreen
			game.myAboutOptionScreen = new AboutOptionScreen(game);  // sets myGamePlayScreen's flags
			game.setScreen(game.myMenuScreen);
		}
	}

}
