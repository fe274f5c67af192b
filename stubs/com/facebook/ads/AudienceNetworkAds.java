package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network ad SDK, which is not rebuilt here. */
public class AudienceNetworkAds {

	/**
	 * Empty; Audience Network's starts the SDK.
	 */
	public static void initialize(Context context) {
	}
}
