/* Stand-in for the ad SDK, which cannot be had here: it serves no ad. */
package mobi.vserv.android.ads;

public enum AdOrientation {
	PORTRAIT
}
