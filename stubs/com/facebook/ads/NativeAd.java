package com.facebook.ads;

/** Stand-in for the Audience Network ad SDK: a native ad. */
public class NativeAd {
}
