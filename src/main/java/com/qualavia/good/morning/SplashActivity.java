/*
 * Shows the splash layout, registers the OneSignal notification handlers, then on a background
 * thread waits about two seconds and reads the Firebase database root once. The ADS node of that
 * snapshot fills static fields on Setting with ad unit ids, the chosen ad network and the addApp
 * flag. Other screens read these fields later, such as LatestGridAdapter reading
 * Setting.adNetwork. The addApp and adNetwork values decide which ad SDK is initialized and
 * whether MainActivity is opened or the task is closed. The initiated flag keeps the snapshot from
 * being handled twice.
 */
package com.qualavia.good.morning;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import java.util.Map;

public class SplashActivity extends Activity {

    /**
     * Set once the snapshot has been handled.
     */
    public boolean initiated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        initiated=false;

        // OneSignal is set up before the splash wait, so a notification opened while the app runs
        // reaches CustomNotificationOpenedHandler.
        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new CustomNotificationOpenedHandler())
                .setNotificationReceivedHandler(new CustomNotificationReceivedHandler())
                .init();

        // The wait runs on its own thread so the UI thread can draw the splash layout meanwhile.
        // Twenty sleeps of 100 ms make the 2000 ms pause.
        Thread SplashThread = new Thread() {
            @Override
            public void run() {


                try {
                    int waited = 0;
                    // Splash screen pause time

                    while (waited < 2000) {
                        sleep(100);
                        waited += 100;
                    }
                } catch (InterruptedException e) {
                    // do nothing
                } finally {

                    getData();
                }
            }
        };
        SplashThread.start();
    }


    /**
     * The database is opened with Setting.url and read from its root. Firebase delivers the result
     * to the listener on the main thread even though this method is called from the splash thread.
     */
    public void getData(){

        // addListenerForSingleValueEvent delivers the current value once and then drops the
        // listener, so the finished splash is not kept or called again.
        FirebaseDatabase.getInstance(Setting.url).getReference().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // This guard skips a second delivery that comes after the first one was fully
                // handled, because initiated is set at the end of onDataChange.
                if (initiated)
                    return;
                // getValue(String.class) yields null for a missing child, so a key absent from ADS
                // leaves the matching Setting field null.
                Setting.AdmobBanner = dataSnapshot.child("ADS").child("AdmobBanner").getValue(String.class);
                Setting.AdmobInter = dataSnapshot.child("ADS").child("AdmobInter").getValue(String.class);
                Setting.AdmobNative = dataSnapshot.child("ADS").child("AdmobNative").getValue(String.class);

                Setting.adNetwork = dataSnapshot.child("ADS").child("adNetwork").getValue(String.class);
                Setting.ApplovinBanner = dataSnapshot.child("ADS").child("ApplovinBanner").getValue(String.class);
                Setting.ApplovinInter = dataSnapshot.child("ADS").child("ApplovinInter").getValue(String.class);
                Setting.ApplovinReward = dataSnapshot.child("ADS").child("ApplovinReward").getValue(String.class);

                Setting.inter_or_reward = dataSnapshot.child("ADS").child("inter_reward").getValue(String.class);
                Setting.ApplovinMrec = dataSnapshot.child("ADS").child("ApplovinMrec").getValue(String.class);
                Setting.AddApp = dataSnapshot.child("ADS").child("addApp").getValue(String.class);

                // Audience Network is initialized before the branch on addApp and adNetwork, so it
                // starts whichever network is selected.
                AudienceNetworkAds.initialize(SplashActivity.this);

                if (Setting.EnableFanTestMode)
                {
                    AdSettings.setTestMode(true);
                }
                else {
                    AdSettings.setTestMode(false);
                }

                // The comparison is exact and case-sensitive. A value such as "yes" matches
                // neither branch, so no SDK starts and the splash stays on screen.
                if (Setting.AddApp.equals("YES"))
                {
                    AppLovinSdk.getInstance(SplashActivity.this)
                            .setMediationProvider("max");
                    AppLovinSdk.initializeSdk(SplashActivity.this, new AppLovinSdk.SdkInitializationListener() {
                        @Override public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                            // On this branch, once AppLovin finishes initializing, every activity
                            // in this task is closed and MainActivity is not opened.
                            finishAffinity();
                            finish();
                        }
                    });
                }

                else if (Setting.AddApp.equals("NO"))
                {
                    // "applovin" starts AppLovin with MAX mediation, "admob" starts Google Mobile
                    // Ads, and both open MainActivity from their completion callback. Any other
                    // value starts neither SDK.
                    if (Setting.adNetwork.equals("applovin")) {
                        AppLovinSdk.getInstance(SplashActivity.this)
                                .setMediationProvider("max");
                        AppLovinSdk.initializeSdk(SplashActivity.this, new AppLovinSdk.SdkInitializationListener() {
                            @Override
                            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                                startMainActivity();
                            }
                        });
                    } else if (Setting.adNetwork.equals("admob")) {
                        MobileAds.initialize(SplashActivity.this, new OnInitializationCompleteListener() {
                            @Override
                            public void onInitializationComplete(InitializationStatus initializationStatus) {
                                // One debug line is logged per mediation adapter with its
                                // description and latency before the main screen opens.
                                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                for (String adapterClass : statusMap.keySet()) {
                                    AdapterStatus status = statusMap.get(adapterClass);
                                    Log.d("MyApp", String.format(
                                            "Adapter name: %s, Description: %s, Latency: %d",
                                            adapterClass, status.getDescription(), status.getLatency()));
                                }

                                startMainActivity();

                            }
                        });
                    }
                    startMainActivity();
                }
                // Set even when no branch matched.
                initiated = true;

            }

            // A cancelled or denied read is ignored, so no Setting field is filled and no screen
            // change follows.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }


        });

    }

    /**
     * finishAffinity closes this activity and any below it in the same task, so pressing back in
     * MainActivity does not return to the splash.
     */
    public void startMainActivity() {
        Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(mainIntent);
        finishAffinity();
    }

    /**
     * A received notification gets no extra handling here.
     */
    private class CustomNotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {
        @Override
        public void notificationReceived(OSNotification notification) {
        }
    }

    private class CustomNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            // A notification without a launch URL has nothing to view.
            if (result.notification.payload.launchURL == null)
                return;
            // The launch URL is opened with ACTION_VIEW, so the system picks whichever app handles
            // that URI.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(result.notification.payload.launchURL));
            startActivity(intent);
        }
    }

}
