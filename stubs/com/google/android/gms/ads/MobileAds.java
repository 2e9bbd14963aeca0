// Stands in for the AdMob SDK class MobileAds (Google's SDK cannot be had here).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Starts the SDK, and holds the switch that makes every load fail.
 */
public class MobileAds {
    /**
     * Set only by tests: while true, every load fails with a "no fill" LoadAdError, so the
     * fallbacks to other platforms can be tested.
     */
    public static boolean noFill;

    private MobileAds() {
    }

    /**
     * The error that a load of adUnitId answers with, or null when it is filled.
     */
    public static LoadAdError loadError(String adUnitId) {
        if (noFill) {
            return new LoadAdError("no fill");
        }
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError("ad unit id is empty");
        }
        return null;
    }

    /**
     * Calls the listener back later on the main thread.
     */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInitializationComplete(new InitializationStatus());
                }
            }
        });
    }
}
