/*
 * Robolectric tests of SplashActivity, which reads the ADS node at Setting.url into Setting. They
 * expect all ten fields from the sample database and the Audience Network test mode, and
 * MainActivity started twice when addApp is NO. When addApp is YES the splash must finish without
 * starting anything. For other values or an unreadable database it must neither start anything nor
 * finish. A tapped notification with a launch URL must produce a view intent for it.
 */
package com.qualavia.good.morning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.facebook.ads.AdSettings;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	private SplashActivity launch(String url) throws Exception {
		// A JSON argument is wrapped as the ADS node and written to a temp file; e.g.
		// {"addApp":"NO"} becomes {"ADS":{"addApp":"NO"}}. Anything else is used as the url as it
		// stands.
		Setting.url = url.startsWith("{") ? Host.database("{\"ADS\":" + url + "}") : url;
		return Robolectric.setupActivity(SplashActivity.class);
	}

	/** Opens MainActivity at once, and again when the chosen SDK has started. */
	private void opensMainTwice(SplashActivity splash) throws Exception {
		// getNextStartedActivity consumes each intent, so the second pass needs a second start.
		for (int i = 0; i < 2; i++)
			assertEquals(MainActivity.class.getName(), Host.until(() -> shadowOf(splash).getNextStartedActivity()).getComponent().getClassName());
	}

	@Test
	public void launchReadsAdSettingsAndOpensMainActivity() throws Exception {
		Setting.EnableFanTestMode = true;
		SplashActivity splash = launch(Host.sampleDatabase());
		opensMainTwice(splash);
		// The fields are joined in this order, so the last value, NO, is AddApp.
		assertEquals("admob-banner admob-inter admob-native admob applovin-banner applovin-inter applovin-reward inter applovin-mrec NO",
				String.join(" ", Setting.AdmobBanner, Setting.AdmobInter, Setting.AdmobNative, Setting.adNetwork, Setting.ApplovinBanner,
						Setting.ApplovinInter, Setting.ApplovinReward, Setting.inter_or_reward, Setting.ApplovinMrec, Setting.AddApp));
		assertTrue(AdSettings.isTestMode(splash));
		opensMainTwice(launch("{\"addApp\":\"NO\",\"adNetwork\":\"applovin\"}"));
	}

	@Test
	public void addAppYesClosesTheApp() throws Exception {
		SplashActivity splash = launch("{\"addApp\":\"YES\",\"adNetwork\":\"admob\"}");
		Host.until(splash::isFinishing);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void otherAddAppOrUnreadableDatabaseStaysOnSplash() throws Exception {
		SplashActivity other = launch("{\"addApp\":\"MAYBE\",\"adNetwork\":\"admob\"}");
		Host.until(() -> other.initiated);
		SplashActivity unreadable = launch("file:/missing");
		// until(() -> true) returns on its first pass, after idling the looper for 100 ms;
		// together with the sleep, this gives late callbacks time to run before initiated is
		// checked.
		Thread.sleep(3000);
		Host.until(() -> true);
		assertFalse(unreadable.initiated);
		for (SplashActivity splash : new SplashActivity[]{other, unreadable}) {
			assertNull(shadowOf(splash).getNextStartedActivity());
			assertFalse(splash.isFinishing());
		}
	}

	@Test
	public void notificationTapViewsItsLaunchUrlIfAny() throws Exception {
		SplashActivity splash = launch("file:/missing");
		OSNotificationOpenResult tap = new OSNotificationOpenResult();
		tap.notification = new OSNotification();
		tap.notification.payload = new OSNotificationPayload();
		tap.notification.payload.launchURL = "https://news.example/today";
		OneSignal.openedHandler.notificationOpened(tap);
		Intent view = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("https://news.example/today"), view.getData());
		// With no launch URL the handler starts nothing.
		tap.notification.payload.launchURL = null;
		OneSignal.openedHandler.notificationOpened(tap);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
