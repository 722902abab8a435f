package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener; the ad service is not rebuilt here. The stand-in
 * InterstitialAd never calls it, since no user closes an ad.
 */
public abstract class AdListener {
	public void a() {
	}
}
