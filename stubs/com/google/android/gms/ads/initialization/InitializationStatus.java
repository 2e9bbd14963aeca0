// Stands in for the AdMob SDK class InitializationStatus (Google's SDK cannot be had here).
package com.google.android.gms.ads.initialization;

/**
 * What MobileAds.initialize hands its listener. It carries nothing here.
 */
public class InitializationStatus {
}
