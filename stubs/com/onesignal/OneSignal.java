package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push service, which is not rebuilt here. init() keeps the handlers
 * in openedHandler and receivedHandler, so a run or a test can hand them a notification.
 */
public class OneSignal {

	public static NotificationOpenedHandler openedHandler;
	public static NotificationReceivedHandler receivedHandler;

	public interface NotificationOpenedHandler {
		void notificationOpened(OSNotificationOpenResult result);
	}

	public interface NotificationReceivedHandler {
		void notificationReceived(OSNotification notification);
	}

	public static Builder startInit(Context context) {
		return new Builder();
	}

	public static class Builder {
		private NotificationOpenedHandler opened;
		private NotificationReceivedHandler received;

		public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
			opened = handler;
			return this;
		}

		public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
			received = handler;
			return this;
		}

		/**
		 * Only stores the handlers; OneSignal's init also starts the service.
		 */
		public void init() {
			openedHandler = opened;
			receivedHandler = received;
		}
	}
}
