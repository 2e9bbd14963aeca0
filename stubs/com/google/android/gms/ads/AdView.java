// Stands in for the AdMob SDK class AdView (Google's SDK cannot be had here).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A banner: a plain, empty FrameLayout. loadAd answers later on the main thread through the
 * listener set at that time (it may be set after loadAd): loaded for a non-empty ad unit id,
 * failed for an empty one or while MobileAds.noFill is set.
 */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Ad size goes unchecked here; AdMob throws when size or unit id is unset.
     */
    public void loadAd(AdRequest request) {
        final LoadAdError error = MobileAds.loadError(adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (error != null) {
                    adListener.onAdFailedToLoad(error);
                } else {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
