package com.onesignal;

/** Stand-in for the OneSignal push service: a notification. */
public class OSNotification {
	public OSNotificationPayload payload;
}
