// Stand-in for the ad network's library, which cannot be had here: no ad is ever filled, so
// nothing calls this listener.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
