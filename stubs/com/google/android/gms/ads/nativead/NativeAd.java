// Stands in for the AdMob SDK class NativeAd (Google's SDK cannot be had here).
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/**
 * A native ad as AdLoader hands it over. Its headline and body name the ad unit id it was loaded
 * for; it has a call to action, a gray icon, a star rating and media content, and no advertiser.
 */
public class NativeAd {
    private final String headline;
    private final String body;
    private final Image icon;
    private final MediaContent mediaContent;

    /**
     * AdMob has no such constructor; here every asset is made up from the unit id or fixed.
     */
    public NativeAd(String adUnitId) {
        this.headline = "AdMob ad " + adUnitId;
        this.body = "Native ad loaded for " + adUnitId;
        this.icon = new Image(new ColorDrawable(Color.GRAY));
        this.mediaContent = new MediaContent();
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return "Install";
    }

    public Image getIcon() {
        return icon;
    }

    public Double getStarRating() {
        return 4.5;
    }

    public String getAdvertiser() {
        return null;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /**
     * An image asset of the ad.
     */
    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    /**
     * Told by AdLoader when a native ad has loaded.
     */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
