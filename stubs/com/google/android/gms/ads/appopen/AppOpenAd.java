// Stands in for the AdMob SDK class AppOpenAd (Google's SDK cannot be had here).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/**
 * The full-screen ad shown when the app opens: loaded for a non-empty ad unit id, failed for an
 * empty one or while MobileAds.noFill is set.
 */
public class AppOpenAd extends FullScreenAd {

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        answerLoad(adUnitId, loadCallback, new AppOpenAd());
    }

    public void show(Activity activity) {
        showAd(activity, null);
    }

    /**
     * Told how load ended.
     */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
