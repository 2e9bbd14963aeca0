// Part of the stand-in for the Audience Network SDK (Meta's SDK cannot be had here): the load
// logic that InterstitialAd, NativeAdBase and AdView share. A load answers later on the main
// thread, never inside the call: loaded for a non-empty placement id, failed for an empty one or
// while AudienceNetworkAds.noFill is set.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class AdLoad<L extends AdListener> {
    private final Ad ad;
    final String placementId;
    L listener;
    boolean loaded;

    AdLoad(Ad ad, String placementId) {
        this.ad = ad;
        this.placementId = placementId;
    }

    /** Loads for the current listener; the answer is posted to the main thread. */
    void start() {
        final L to = listener;
        final String failure;
        if (AudienceNetworkAds.noFill) {
            failure = "No fill: no ad for placement " + placementId;
        } else if (placementId == null || placementId.isEmpty()) {
            failure = "Invalid placement: the placement id is empty";
        } else {
            failure = null;
        }
        post(() -> {
            loaded = failure == null;
            if (to == null) {
                return;
            }
            if (failure == null) {
                to.onAdLoaded(ad);
            } else {
                to.onError(ad, new AdError(failure));
            }
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
