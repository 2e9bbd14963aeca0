// Stands in for the AdMob SDK class InterstitialAdLoadCallback (Google's SDK cannot be had here).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Told how InterstitialAd.load ended.
 */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
