/* Stand-in for the ad SDK, which cannot be had here: it serves no ad. */
package com.adiquity.android;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdiquityInAppAdView extends View {
	public static final int ADIQUITY_AD_UNIT_320_50 = 1;

	public AdiquityInAppAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void init(String siteId, Activity activity, int adUnit) {
	}

	public void setRefreshTime(int seconds) {
	}

	public void startAds() {
	}
}
