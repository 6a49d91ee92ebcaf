/* Stand-in for the ad SDK, which cannot be had here: it serves no ad. */
package com.adiquity.android;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdiquityInterstitialAdView extends View {
	public AdiquityInterstitialAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void init(String siteId, Activity activity) {
	}

	public void setDelayCloseButtonTime(int seconds) {
	}

	public void startAds() {
	}

	public void show() {
	}
}
