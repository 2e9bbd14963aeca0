// Stand-in for the Audience Network SDK's banner AdView (Meta's SDK cannot be had here): an empty
// FrameLayout that loads as AdLoad says.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final AdLoad<AdListener> load;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        load = new AdLoad<>(this, placementId);
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public void loadAd(AdViewLoadConfig config) {
        load.listener = config.listener;
        load.start();
    }

    /** Its own builder: withAdListener and build return the same object. */
    public static final class AdViewLoadConfig {
        private AdListener listener;

        private AdViewLoadConfig() {
        }

        public AdViewLoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
