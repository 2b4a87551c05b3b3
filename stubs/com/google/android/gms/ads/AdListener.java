// Stand-in for the ad network's library, which cannot be had here: InterstitialAd.fill() calls
// onAdLoaded when the host fills a pending load.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
