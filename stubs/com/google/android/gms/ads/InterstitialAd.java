// Stand-in for the ad service's interstitial ad, which no registry here serves. It has no ads to
// give: loadAd only records the request, so isLoaded stays false unless a test marks an ad loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public String adUnitId;
	public int loadRequests = 0;
	public int shows = 0;
	private boolean loaded = false;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void loadAd(AdRequest request) {
		loadRequests++;
	}

	/** Only a test calls this: the stand-in never loads an ad by itself. */
	public void markLoadedForTest() {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** Records the showing; the shown ad is used up. */
	public void show() {
		if (loaded) {
			shows++;
			loaded = false;
		}
	}
}
