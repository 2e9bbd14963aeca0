package com.downloader.playerhd;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads and shows the AdMob app-open ad of the launch screen, for the "AppOpenID" placement that
 * AppManage stores in the app's preferences.
 */
public class AppOpenManager {

    private final Activity activity;
    private AppOpenAd appOpenAd;

    public AppOpenManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reads the placement id afresh on each call, so an id stored after construction is used. A
     * missing id is passed on as the empty string. The listener hears once per load.
     */
    public void fetchAd(final splshADlistner listener) {
        String appOpenID = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("AppOpenID", "");
        AppOpenAd.load(activity, appOpenID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                listener.onsuccess();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Drops any earlier ad, so after a failed load showAdIfAvailable reports onError.
                appOpenAd = null;
                listener.onError(loadAdError.getMessage());
            }
        });
    }

    /**
     * Shows the loaded ad and reports onsuccess once it is dismissed; reports onError when no ad
     * is loaded or it fails to show. An ad is shown once.
     */
    public void showAdIfAvailable(final splshADlistner listener) {
        if (appOpenAd == null) {
            listener.onError("No app open ad loaded");
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onsuccess();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                listener.onError(adError.getMessage());
            }
        });
        // The field is cleared before show, so a second call during or after display reports
        // onError and does not reuse the ad.
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        ad.show(activity);
    }

    public interface splshADlistner {
        void onsuccess();

        void onError(String error);
    }
}
