package com.qualavia.good.morning;

import android.app.Activity;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Fills the grid's ad slots, with the ad unit ids that SplashActivity read into Setting. */
public class AdsManager {

	/** Shows an AppLovin MREC in the given container. */
	public static void CreateMrecAd(Activity activity, LinearLayout container) {
		MaxAdView adView = new MaxAdView(Setting.ApplovinMrec, MaxAdFormat.MREC, activity);
		// Clearing first keeps a single ad in the slot when it is filled again.
		container.removeAllViews();
		container.addView(adView);
		adView.loadAd();
	}

	/**
	 * Loads an AdMob native ad into the activity's native_ad_container_top. The container is
	 * looked up once the ad has arrived, when the slot is on screen.
	 */
	public static void LoadNativeTop(final Activity activity) {
		new AdLoader.Builder(activity, Setting.AdmobNative).forNativeAd(nativeAd -> {
			LinearLayout container = activity.findViewById(R.id.native_ad_container_top);
			// The ad arrives later, when the activity may show a layout without this slot; the ad
			// is then dropped.
			if (container == null) {
				return;
			}
			NativeAdView adView = new NativeAdView(activity);
			adView.setNativeAd(nativeAd);
			container.removeAllViews();
			container.addView(adView);
		}).build().loadAd(new AdRequest.Builder().build());
	}
}
