// Stand-in for the phone's screen: starts the game in a 480x800 desktop window, with no ad bridge.
package com.cyrator.templedash;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration cfg = new Lwjgl3ApplicationConfiguration();
		cfg.setWindowedMode(480, 800);
		cfg.setResizable(false);
		cfg.setForegroundFPS(60);  // the game moves per frame, and Xvfb has no vsync
		new Lwjgl3Application(new gameStarter(), cfg);
	}
}
