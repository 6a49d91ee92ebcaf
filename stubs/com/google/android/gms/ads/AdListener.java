/* Stand-in for the ad SDK, which cannot be had here: it serves no ad. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
