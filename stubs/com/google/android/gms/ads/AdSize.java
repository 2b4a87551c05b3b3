// Stand-in for the ad network's library, which cannot be had here: a size is a banner height.
package com.google.android.gms.ads;

public final class AdSize {

	/**
	 * This stub fixes the height at 50 dp; the real smart banner's height depends on the screen
	 * height.
	 */
	public static final AdSize SMART_BANNER = new AdSize(50);

	final int heightDp;

	private AdSize(int heightDp) {
		this.heightDp = heightDp;
	}
}
