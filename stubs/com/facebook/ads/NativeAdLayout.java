package com.facebook.ads;

/** Stand-in for the Audience Network ad SDK: a native ad's layout. */
public class NativeAdLayout {
}
