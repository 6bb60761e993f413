/*
 * The game's main Game class. create builds the shared SpriteBatch, font and preferences, shows
 * the splash screen, and then queues every texture, sound and music file in manager.
 * AssetManager.load only queues a file, and get throws unless that file has finished loading. So
 * screens that call manager.get in their constructors, as MenuScreen does, must be built after
 * loading completes. The screens reach batch and manager through this object, and MenuScreen also
 * reads myGamePlayScreen and myAboutOptionScreen from it.
 */
package com.cyrator.templedash;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class gameStarter extends Game {
	
	
	/**
	 * Assets are keyed by path and type; each get call must use the same path and class as the
	 * load call below.
	 */
	AssetManager manager=new AssetManager();
	   
	
	/**
	 * With this constructor myAndroidInterface stays null, so callers must check it before calling
	 * it.
	 */
	public gameStarter()
	{
		
	}
	public gameStarter(androidInterfaceClass aic)
	{
		myAndroidInterface=aic;
	}
	public androidInterfaceClass myAndroidInterface;
	
	/**
	 * Nothing in this class assigns these screen references.
	 */
	public MenuScreen myMenuScreen;
	public gamePlayScreen myGamePlayScreen;
	public AboutOptionScreen myAboutOptionScreen;
	
	/**
	 * There is one batch for all screens. Each screen sets its own projection and calls begin and
	 * end around its drawing.
	 */
	SpriteBatch batch;
	/**
	 * The data is kept under the name "templeRunDownScores" and persists between runs.
	 */
	public Preferences prefs;  // this class allows to store data as string and integer values with persistence.
	
	
	
	
	BitmapFont font;
	@Override
	public void create () {
		
		batch=new SpriteBatch();
		
		font = new BitmapFont(Gdx.files.internal("fontAndSplash/font.fnt"), Gdx.files.internal("fontAndSplash/font.png"), false);
		
		prefs = Gdx.app.getPreferences("templeRunDownScores");
		
		// setScreen calls show on the splash screen right away. The loads below are still queued
		// before the first render call, because create returns before rendering starts.
		this.setScreen(new SplashScreen(this));
		
		
		
		LoadToAssetsManager();
	}
	
	
	@Override
	public void render()
	{
		// Game.render passes the frame's delta time to the current screen's render.
		super.render();
		
	}


	@Override
	public void dispose(){
		
		batch.dispose();
		font.dispose();
		// Disposing the manager unloads every asset it loaded, including the textures and music
		// the screens hold, so none of them may be used afterward.
		manager.dispose();
		// This only asks the JVM to collect garbage; it does not force it.
		System.gc();
		
	}
	
	
	/**
	 * Each file is loaded as the class it is later read as. Textures and Sounds are decoded fully
	 * into memory, while Music is streamed. A file queued under the wrong type cannot be read back
	 * by a get call that asks for another type.
	 */
	public void LoadToAssetsManager()
	{
		///////  load textures to Assets pool
		
		
		manager.load("menuImage/menuback.png", Texture.class); //////   main idea is .. loads textures as object of classTexture
		manager.load("menuImage/playBt.png", Texture.class);
		manager.load("menuImage/settingsBt.png", Texture.class);
		manager.load("menuImage/helpBt.png", Texture.class);
		
		manager.load("menuImage/AboutOption.png", Texture.class);   //about and option screens background
		manager.load("menuImage/backBt.png", Texture.class);   //about and option screens back button
		
		manager.load("menuImage/About.png", Texture.class);   //About writings
		manager.load("menuImage/Option.png", Texture.class);   //option settings
		manager.load("menuImage/soundOn.png", Texture.class);   //option settings
		manager.load("menuImage/soundOff.png", Texture.class);   //option settings
		manager.load("menuImage/musicOn.png", Texture.class);   //option settings
		manager.load("menuImage/musicOff.png", Texture.class);   //option settings
		manager.load("menuImage/vibrationOn.png", Texture.class);   //option settings
		manager.load("menuImage/vibrationOff.png", Texture.class);   //option settings
		
		
		
		manager.load("menuImage/f1.png", Texture.class);   //  fires left and righhhhhhhhhhhhhhhhh
		manager.load("menuImage/f2.png", Texture.class);
		manager.load("menuImage/f3.png", Texture.class);
		manager.load("menuImage/f4.png", Texture.class);
		manager.load("menuImage/f5.png", Texture.class);
		manager.load("menuImage/f6.png", Texture.class);
		manager.load("menuImage/f7.png", Texture.class);
		manager.load("menuImage/f8.png", Texture.class);
		manager.load("menuImage/f9.png", Texture.class);
		manager.load("menuImage/f10.png", Texture.class);
		
		manager.load("menuImage/coin_1.png", Texture.class);   //coins from left to rigggghttt
		manager.load("menuImage/coin_2.png", Texture.class);
		manager.load("menuImage/coin_3.png", Texture.class);
		manager.load("menuImage/coin_4.png", Texture.class);
		manager.load("menuImage/coin_5.png", Texture.class);
		manager.load("menuImage/coin_6.png", Texture.class);
		manager.load("menuImage/coin_7.png", Texture.class);
		
		manager.load("menuImage/playerFrontJump.png", Texture.class);   //Player images at back rise
		manager.load("menuImage/playerFrontRun1.png", Texture.class);
		manager.load("menuImage/playerFrontRun2.png", Texture.class);
		//monkey 2 img ... 
		manager.load("menuImage/monkeyFrontRun1.png", Texture.class);
		manager.load("menuImage/monkeyFrontRun2.png", Texture.class);
		
		
		
		// gameplay back-ground, gameover, waterfall 
		manager.load("gameImage/gameback.png", Texture.class);   //gameplay vackground
		manager.load("gameImage/gameover.png", Texture.class);
		manager.load("gameImage/waterfall_tr.png", Texture.class);
		
		
		//game obstacles: platforms and rocks
		manager.load("gameImage/platform1.png", Texture.class);
		manager.load("gameImage/platform2.png", Texture.class);
		manager.load("gameImage/platform3.png", Texture.class);
		manager.load("gameImage/rock1.png", Texture.class);
		manager.load("gameImage/rock2.png", Texture.class);
		
		
		// player image from left to righttttt
		manager.load("gameImage/P_transparent.png", Texture.class);
		manager.load("gameImage/P0.png", Texture.class);
		manager.load("gameImage/P1.png", Texture.class);
		manager.load("gameImage/P2.png", Texture.class);
		manager.load("gameImage/P3.png", Texture.class);
		manager.load("gameImage/P4.png", Texture.class);
		manager.load("gameImage/P5.png", Texture.class);
		manager.load("gameImage/P6.png", Texture.class);
		manager.load("gameImage/P7.png", Texture.class);
		
		
		
		//monkey  images m1,m2,......
		manager.load("gameImage/m1.png", Texture.class);
		manager.load("gameImage/m2.png", Texture.class);
		manager.load("gameImage/m3.png", Texture.class);
		manager.load("gameImage/m4.png", Texture.class);
		
		// monkey gameover img 1,2,3,4
		manager.load("gameImage/m_gameover1.png", Texture.class);
		manager.load("gameImage/m_gameover2.png", Texture.class);
		manager.load("gameImage/m_gameover3.png", Texture.class);
		manager.load("gameImage/m_gameover4.png", Texture.class);
		
		
		
		
		// power ups img... freez,speed
		manager.load("gameImage/timefreez.png", Texture.class);
		manager.load("gameImage/speed.png", Texture.class);
		
		//pause cover screen,pause btn,
		manager.load("gameImage/pcoverTr.png", Texture.class);   //             pause cover screeeeeeeennnn
		manager.load("gameImage/pauseBt.png", Texture.class);
		manager.load("gameImage/replayBt.png", Texture.class);
		manager.load("gameImage/resumeBt.png", Texture.class);
		manager.load("gameImage/menuBt.png", Texture.class);
		
		//other things
		manager.load("gameImage/rainbow.png", Texture.class);
		
		
		
		
		
		//  sounds.... load
		manager.load("sounds/clicksound.mp3", Sound.class);
		manager.load("sounds/coin.mp3", Sound.class);
		
		
		manager.load("sounds/jump1.mp3", Sound.class);
		manager.load("sounds/jump2.mp3", Sound.class);
		
		
		manager.load("sounds/roar.mp3", Sound.class);
		
		manager.load("sounds/gameover.mp3", Sound.class);
		manager.load("sounds/timefreez.mp3", Sound.class);
		manager.load("sounds/speedup.mp3", Sound.class);
		
		
		// These are Music because MenuScreen reads slowmotion and menubackground as Music.class
		// and calls isPlaying, stop and setLooping on them.
		manager.load("sounds/slowmotion.mp3", Music.class);  // MUSIC
		manager.load("sounds/menubackground.mp3", Music.class);  // MUSIC
		manager.load("sounds/backgroundsound.mp3", Music.class);  // MUSIC
		
		
		
	}
	
}
