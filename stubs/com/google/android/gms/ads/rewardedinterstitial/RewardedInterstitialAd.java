// Stands in for the AdMob SDK class RewardedInterstitialAd (Google's SDK cannot be had here).
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * A full-screen ad that rewards the user: loaded for a non-empty ad unit id, failed for an empty
 * one or while MobileAds.noFill is set. Showing reports shown, the reward, then dismissed.
 */
public class RewardedInterstitialAd extends FullScreenAd {

    private RewardedInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback loadCallback) {
        answerLoad(adUnitId, loadCallback, new RewardedInterstitialAd());
    }

    public void show(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        showAd(activity, new Runnable() {
            @Override
            public void run() {
                // The reward is always granted here; AdMob grants it only once watched.
                rewardListener.onUserEarnedReward(new RewardItem());
            }
        });
    }
}
