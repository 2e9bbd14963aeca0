// Stands in for the AdMob SDK class AdListener (Google's SDK cannot be had here).
package com.google.android.gms.ads;

/**
 * Hears about a banner (AdView) or an AdLoader. Every method does nothing, so callers override
 * only what they need and may call super.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
