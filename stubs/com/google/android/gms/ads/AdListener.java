package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener; the ad service is not rebuilt here. onAdClosed()
 * is called when a shown interstitial closes.
 */
public abstract class AdListener {
	/**
	 * This is the only callback; the real listener has more.
	 */
	public void onAdClosed() {
	}
}
