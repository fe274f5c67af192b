package com.google.android.gms.ads.initialization;

import java.util.Map;

/** Stand-in for the Google Mobile Ads SDK: the mediation adapters' states. */
public interface InitializationStatus {
	Map<String, AdapterStatus> getAdapterStatusMap();
}
