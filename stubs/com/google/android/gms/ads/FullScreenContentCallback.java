// Stands in for the AdMob SDK class FullScreenContentCallback (Google's SDK cannot be had here).
package com.google.android.gms.ads;

/**
 * Hears about a full-screen ad being shown and dismissed. Every method does nothing, so callers
 * override only what they need.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    /**
     * Unlike AdMob, no onAdImpression or onAdClicked.
     */
    public void onAdShowedFullScreenContent() {
    }
}
