// Stands in for the AdMob SDK class LoadAdError (Google's SDK cannot be had here).
package com.google.android.gms.ads;

/**
 * The error handed to onAdFailedToLoad: "no fill" while MobileAds.noFill is set, otherwise the
 * reason the load failed (an empty ad unit id).
 */
public class LoadAdError extends AdError {
    /**
     * AdMob's constructor also takes a code and domain.
     */
    public LoadAdError(String message) {
        super(message);
    }
}
