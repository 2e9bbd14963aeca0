// Part of the AdMob stand-in (Google's SDK cannot be had here): what its full-screen ads share.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad of the stand-in. A load answers later on the main thread; showing reports
 * shown, then dismissed, each later on the main thread, to the FullScreenContentCallback set at
 * that time, or a failure to show when the activity is gone or finishing.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    /**
     * Hands ad to the callback later on the main thread, or a LoadAdError when adUnitId is empty
     * or MobileAds.noFill is set.
     */
    protected static <AdT> void answerLoad(String adUnitId, final AdLoadCallback<AdT> loadCallback, final AdT ad) {
        final LoadAdError error = MobileAds.loadError(adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    loadCallback.onAdFailedToLoad(error);
                } else {
                    loadCallback.onAdLoaded(ad);
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Reports shown, then runs whileShown (may be null), then reports dismissed. Over an activity
     * that is null, finishing or destroyed, it reports a failure to show instead.
     */
    protected void showAd(Activity activity, final Runnable whileShown) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onAdFailedToShowFullScreenContent(new AdError("the activity is not showing"));
                    }
                }
            });
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                }
                if (whileShown != null) {
                    whileShown.run();
                }
            }
        });
        // Dismissal follows at once here; in AdMob it comes only when the user closes the ad.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
