package com.qualavia.good.morning;

import android.content.Context;

/** The app's own preferences. */
public class LocalSharedPref {

	/**
	 * Renaming the file or key loses the flag already stored on devices.
	 */
	public static final String PREFS_NAME = "good_morning";
	public static final String KEY_IN_APP = "in_app";

	/**
	 * True once ads have been removed by an in-app purchase. No purchase flow is written here, so
	 * nothing in the app sets it.
	 */
	public static boolean getShareForInApp(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_IN_APP, false);
	}
}
