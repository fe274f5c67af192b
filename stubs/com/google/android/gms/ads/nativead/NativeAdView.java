package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Google Mobile Ads SDK: a native ad's view is a plain view. */
public class NativeAdView extends FrameLayout {

	public NativeAdView(Context context) {
		super(context);
	}

	/**
	 * Ignores the ad, unlike the SDK.
	 */
	public void setNativeAd(NativeAd nativeAd) {
	}
}
