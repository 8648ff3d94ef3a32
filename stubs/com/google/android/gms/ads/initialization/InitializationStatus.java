// Stand-in for the Mobile Ads SDK's InitializationStatus: what MobileAds.initialize reports once done.
package com.google.android.gms.ads.initialization;

/**
 * Has no getAdapterStatusMap, unlike the SDK's.
 */
public interface InitializationStatus {
}
