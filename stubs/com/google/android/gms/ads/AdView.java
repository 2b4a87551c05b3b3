// Stand-in for the ad network's library, which cannot be had here: the banner is a solid strip of
// its size's height that never fills; each load and destroy it is asked for is written to the log.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	private String adUnitId;
	private AdSize adSize = AdSize.SMART_BANNER;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(0x45, 0x5a, 0x64));
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * The real loadAd throws when the size or ad unit id is unset; this stub only logs.
	 */
	public void loadAd(AdRequest request) {
		Log.i(InterstitialAd.TAG, "banner loadAd " + adUnitId);
	}

	public void destroy() {
		Log.i(InterstitialAd.TAG, "banner destroy " + adUnitId);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = Math.round(adSize.heightDp * getResources().getDisplayMetrics().density);
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
	}
}
