package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads interstitial; there is no ad network here. A load makes one ad
 * ready, a() says whether one is ready, and show() uses it up. The listener is never called.
 */
public class InterstitialAd {
	private boolean ready;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
		ready = true;
	}

	public boolean a() {
		return ready;
	}

	public void show() {
		ready = false;
	}
}
