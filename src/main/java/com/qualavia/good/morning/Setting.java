package com.qualavia.good.morning;

/**
 * Ad settings, read by SplashActivity from the ADS node of the realtime database at url. Fields
 * are static and non-final, so any class may reassign them.
 */
public class Setting {
	/**
	 * Tests assign a file url here before launching an activity.
	 */
	public static String url = "YOUR_DATABASE_URL";
	public static boolean EnableFanTestMode = false;

	/**
	 * These ids are null until assigned, for any code that runs before the ADS node is read.
	 */
	public static String AdmobBanner;
	public static String AdmobInter;
	public static String AdmobNative;
	public static String adNetwork;
	public static String ApplovinBanner;
	public static String ApplovinInter;
	public static String ApplovinReward;
	public static String inter_or_reward;
	public static String ApplovinMrec;
	public static String AddApp;
}
