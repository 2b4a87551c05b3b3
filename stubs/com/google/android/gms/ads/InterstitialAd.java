// Stand-in for the ad network's library, which cannot be had here: a load stays pending until the
// host fills it (fill(), as the network would when an ad arrives); an ad shows only once it is
// loaded, and once. Each load and show it is asked for is written to the log.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	static final String TAG = "Ads";

	private String adUnitId;
	private AdListener adListener;
	private boolean loading;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/**
	 * The real class throws when a second ad unit id is set; this stub accepts it.
	 */
	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		Log.i(TAG, "interstitial loadAd " + adUnitId);
		loading = true;
	}

	public void show() {
		Log.i(TAG, "interstitial show " + adUnitId + (loaded ? "" : ", not loaded: nothing shown"));
		loaded = false;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/** The host's part: the ad asked for by the pending load arrives, and the listener hears of it. */
	public void fill() {
		if (loading) {
			loading = false;
			loaded = true;
			if (adListener != null) {
				adListener.onAdLoaded();
			}
		}
	}
}
