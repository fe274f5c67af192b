package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;

/** Stand-in for the AppLovin ad SDK: an ad view is a plain view that loads nothing. */
public class MaxAdView extends FrameLayout {

	public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
		super(context);
	}

	/**
	 * Empty; AppLovin's requests an ad.
	 */
	public void loadAd() {
	}
}
