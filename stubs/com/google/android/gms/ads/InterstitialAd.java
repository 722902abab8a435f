package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads interstitial; there is no ad network here. As with the real
 * network, a load answers later: the ad is ready once the main looper runs. isLoaded() says
 * whether one is ready; show() uses it up and logs it under the tag "Ads", since nothing is
 * drawn, and as no one sees the ad it closes at once: the listener's onAdClosed() hears the close.
 */
public class InterstitialAd {
	private final Handler mainLooper = new Handler(Looper.getMainLooper());
	private AdListener listener;
	private boolean ready;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * A load never fails here; a real load can, and reports onAdFailedToLoad.
	 */
	public void loadAd(AdRequest request) {
		mainLooper.post(new Runnable() {
			public void run() {
				ready = true;
			}
		});
	}

	public boolean isLoaded() {
		return ready;
	}

	public void show() {
		if (!ready)
			return;
		ready = false;
		Log.i("Ads", "Interstitial shown");
		if (listener != null)
			mainLooper.post(new Runnable() {
				public void run() {
					listener.onAdClosed();
				}
			});
	}
}
