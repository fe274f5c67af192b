package com.onesignal;

/** Stand-in for the OneSignal push service: what a notification carries. */
public class OSNotificationPayload {
	public String launchURL;
}
