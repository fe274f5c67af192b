package com.onesignal;

/** Stand-in for the OneSignal push service: a tapped notification. */
public class OSNotificationOpenResult {
	public OSNotification notification;
}
