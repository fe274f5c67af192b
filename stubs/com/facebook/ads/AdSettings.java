package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network ad SDK: keeps the test mode. */
public class AdSettings {

	private static boolean testMode;

	public static void setTestMode(boolean enabled) {
		testMode = enabled;
	}

	public static boolean isTestMode(Context context) {
		return testMode;
	}
}
