// Stand-in for the Audience Network SDK's InterstitialAd (Meta's SDK cannot be had here). It
// loads as AdLoad says; show() reports displayed, then dismissed, and the ad is used up.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final AdLoad<InterstitialAdListener> load;

    public InterstitialAd(Context context, String placementId) {
        load = new AdLoad<>(this, placementId);
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        load.listener = config.listener;
        load.start();
    }

    /** Loads again for the listener of the last loadAd(config). */
    public void loadAd() {
        load.start();
    }

    public boolean isAdLoaded() {
        return load.loaded;
    }

    /**
     * Reports displayed and dismissed even with nothing loaded; the SDK's show returns false then.
     */
    public void show() {
        load.loaded = false;
        final InterstitialAdListener to = load.listener;
        if (to == null) {
            return;
        }
        AdLoad.post(() -> {
            to.onInterstitialDisplayed(this);
            to.onInterstitialDismissed(this);
        });
    }

    /** Its own builder: withAdListener and build return the same object. */
    public static final class InterstitialLoadAdConfig {
        private InterstitialAdListener listener;

        private InterstitialLoadAdConfig() {
        }

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
