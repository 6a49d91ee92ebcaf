/* Stand-in for the ad SDK, which cannot be had here: it serves no ad. */
package mobi.vserv.android.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class VservAd {
	public void setZoneId(String zoneId) {
	}

	public void show(Context context, FrameLayout container) throws ViewNotEmptyException {
	}
}
