// Stands in for the AdMob SDK class AdRequest (Google's SDK cannot be had here).
package com.google.android.gms.ads;

/**
 * A request passed to every load. It carries nothing here.
 */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
