// Stands in for the AdMob SDK class NativeAdOptions (Google's SDK cannot be had here).
package com.google.android.gms.ads.formats;

/**
 * Options for loading native ads. It carries nothing here.
 */
public class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
