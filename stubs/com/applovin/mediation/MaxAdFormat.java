package com.applovin.mediation;

/** Stand-in for the AppLovin ad SDK: an ad format. */
public class MaxAdFormat {
	public static final MaxAdFormat MREC = new MaxAdFormat();
}
