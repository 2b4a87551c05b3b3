// Stand-in for the ad network's library, which cannot be had here: no ad is ever filled, so it is
// never loaded; each load and show it is asked for is written to the log.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	static final String TAG = "Ads";

	private String adUnitId;
	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		Log.i(TAG, "interstitial loadAd " + adUnitId);
	}

	public void show() {
		Log.i(TAG, "interstitial show " + adUnitId);
	}

	public boolean isLoaded() {
		return false;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}
}
