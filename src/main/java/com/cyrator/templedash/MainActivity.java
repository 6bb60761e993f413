/*
 * Android entry activity that hosts the game and handles interstitial ads. onCreate sets up an ad
 * and starts loading it, then creates gameStarter with callbacks that let game code show or reload
 * the ad. Both callbacks move the ad work to the UI thread. Finally it starts the game loop
 * without a title bar, keeps the screen on, and enables the accelerometer.
 */
package com.cyrator.templedash;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AndroidApplication {

	gameStarter gStarter;
	static Context mycontext;
	private InterstitialAd interstitial;
    private AdRequest adRequest;
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        // The first ad is requested now, so it may be ready by the first time the game asks to
        // show one. The same AdRequest is reused for every later load.
        interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		adRequest= new AdRequest.Builder().build();
		
		interstitial.loadAd(adRequest);
        
        // The game calls these callbacks from its render thread; each one posts its work to the UI
        // thread with runOnUiThread before touching the ad.
        gStarter = new gameStarter(new androidInterfaceClass() {
			
			@Override
			public void showInterestialAD() {
				showADmobInterestial();
			}
			
			@Override
			public void LoadInterestialAD() {
				try {
							
					runOnUiThread(new Runnable() {
						public void run() {
							if(!interstitial.isLoaded())
							interstitial.loadAd(adRequest);
	
						}
					});
				} catch (Exception e) {}
			}
		});
        
        // Keeps the display awake during play, which may involve no touches at all.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useAccelerometer=true;
        cfg.useCompass=false;
       
        // Passes control to libGDX, which creates the GL surface and runs gameStarter's lifecycle
        // with the configuration built above.
        initialize(gStarter, cfg);
    }
    
/**
 * If no ad is loaded yet, this starts a load instead of showing one, so a later call can succeed.
 */
private void showADmobInterestial() {
		
		try {
					
			runOnUiThread(new Runnable() {
				public void run() {
					if(interstitial.isLoaded())
					interstitial.show();
					else{
						interstitial.loadAd(adRequest);
					}

				}
			});
		} catch (Exception e) {}
	}


	@Override
		 protected void onDestroy() {
		        super.onDestroy();

		    }
}
