/*
 * Launches MainActivity under Robolectric, with ShadowAndroidGraphics reporting GL ES 2.0, and
 * checks onCreate and the ad bridge against the InterstitialAd counters.
 */
package com.cyrator.templedash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class MainActivityTest {

	MainActivity activity;
	InterstitialAd ad;

	@Before
	public void launch() throws Exception {
		// The activity class comes from the package's launch intent, so the test fails if that
		// activity is not a MainActivity.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.cyrator.templedash");
		assertNotNull(launcher);
		activity = (MainActivity) Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(MainActivity.class), launcher).create().get();
		// interstitial is private, so reflection is used to reach it and read its counters.
		Field field = MainActivity.class.getDeclaredField("interstitial");
		field.setAccessible(true);
		ad = (InterstitialAd) field.get(activity);
	}

	@Test
	public void onCreateStartsTheGameAndLoadsAnAd() {
		// onCreate keeps the screen on, registers the activity as Gdx.app, gives the game a bridge
		// and requests one ad.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertSame(activity, Gdx.app);
		assertNotNull(activity.gStarter.myAndroidInterface);
		assertEquals(1, ad.loadRequests);
	}

	void call(Runnable bridgeCall) {
		bridgeCall.run();
		// Runs whatever the bridge call queued on the main looper, so the counters are read after
		// it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void adBridgeLoadsAndShows() {
		androidInterfaceClass bridge = activity.gStarter.myAndroidInterface;
		call(bridge::LoadInterestialAD);
		assertEquals(2, ad.loadRequests);
		call(bridge::showInterestialAD);  // none loaded: load one
		assertEquals(3, ad.loadRequests);
		assertEquals(0, ad.shows);

		// Once an ad is loaded, a load call makes no new request and show uses up that ad.
		ad.markLoadedForTest();
		call(bridge::LoadInterestialAD);
		assertEquals(3, ad.loadRequests);
		call(bridge::showInterestialAD);
		assertEquals(1, ad.shows);
		assertEquals(3, ad.loadRequests);
	}
}
