/* Stand-in for the ad SDK, which cannot be had here: it serves no ad. */
package mobi.vserv.android.ads;

import android.content.Context;

public class VservManager {
	public static VservManager getInstance(Context context) {
		return new VservManager();
	}

	/** No ad is ever found: the callback hears onNoFill. */
	public void getAd(String zoneId, AdOrientation orientation, AdLoadCallback callback) {
		callback.onNoFill();
	}
}
