package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK: told when initialising is done. */
public interface OnInitializationCompleteListener {
	void onInitializationComplete(InitializationStatus status);
}
