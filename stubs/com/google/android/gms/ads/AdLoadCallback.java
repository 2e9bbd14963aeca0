// Stands in for the AdMob SDK class AdLoadCallback (Google's SDK cannot be had here).
package com.google.android.gms.ads;

/**
 * Told how the load of a full-screen ad ended. Both methods do nothing unless overridden.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
