package com.applovin.sdk;

/** Stand-in for the AppLovin ad SDK: the configuration handed over after initialising. */
public class AppLovinSdkConfiguration {
}
