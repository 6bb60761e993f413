/*
 * Callbacks a platform launcher can pass to gameStarter for interstitial ads.
 */
package com.cyrator.templedash;

public interface androidInterfaceClass {
	
	public void LoadInterestialAD();
	public void showInterestialAD();
	
}
