// Stands in for the AdMob SDK interface OnInitializationCompleteListener (Google's SDK cannot be had here).
package com.google.android.gms.ads.initialization;

/**
 * Told when MobileAds.initialize has finished.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
