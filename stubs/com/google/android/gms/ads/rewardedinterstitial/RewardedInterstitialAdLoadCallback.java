// Stands in for the AdMob SDK class RewardedInterstitialAdLoadCallback (Google's SDK cannot be had here).
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Told how RewardedInterstitialAd.load ended.
 */
public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {
}
