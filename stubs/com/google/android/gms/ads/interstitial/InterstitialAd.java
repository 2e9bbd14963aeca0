// Stands in for the AdMob SDK class InterstitialAd (Google's SDK cannot be had here).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/**
 * A full-screen ad: loaded for a non-empty ad unit id, failed for an empty one or while
 * MobileAds.noFill is set.
 */
public class InterstitialAd extends FullScreenAd {

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        answerLoad(adUnitId, loadCallback, new InterstitialAd());
    }

    public void show(Activity activity) {
        showAd(activity, null);
    }
}
