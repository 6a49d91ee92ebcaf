/* Stand-in for the ad SDK, which cannot be had here: it serves no ad. */
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
