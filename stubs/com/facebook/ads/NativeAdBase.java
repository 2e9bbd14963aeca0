// Stand-in for the Audience Network SDK's NativeAdBase (Meta's SDK cannot be had here): what
// NativeAd and NativeBannerAd share. It loads as AdLoad says, and its texts name the placement
// id it was made for.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    final AdLoad<NativeAdListener> load;

    NativeAdBase(Context context, String placementId) {
        load = new AdLoad<>(this, placementId);
    }

    public NativeAdLoadConfig buildLoadAdConfig() {
        return new NativeAdLoadConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        load.listener = config.listener;
        load.start();
    }

    public boolean isAdLoaded() {
        return load.loaded;
    }

    /**
     * These texts are made up from the placement id; the SDK returns the loaded ad's own.
     */
    public String getAdvertiserName() {
        return "Advertiser of " + load.placementId;
    }

    public String getAdBodyText() {
        return "Ad text of " + load.placementId;
    }

    public String getAdSocialContext() {
        return "Social context of " + load.placementId;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install Now";
    }

    /** Views are not watched for clicks here, so there is nothing to release. */
    public void unregisterView() {
    }

    public void destroy() {
        load.loaded = false;
    }

    /** What loadAd takes. */
    public static class NativeLoadAdConfig {
        NativeAdListener listener;

        NativeLoadAdConfig() {
        }
    }

    /**
     * The config as NativeAd's callers name it (NativeAd.NativeAdLoadConfig), and its own
     * builder: withAdListener and build return the same object.
     */
    public static final class NativeAdLoadConfig extends NativeLoadAdConfig {
        private NativeAdLoadConfig() {
        }

        public NativeAdLoadConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdLoadConfig build() {
            return this;
        }
    }
}
