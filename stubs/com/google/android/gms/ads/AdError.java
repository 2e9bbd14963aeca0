// Stands in for the AdMob SDK class AdError (Google's SDK cannot be had here).
package com.google.android.gms.ads;

/**
 * An error reported by an ad, carrying a message that says what went wrong.
 */
public class AdError {
    /**
     * No code or domain, unlike AdMob's AdError.
     */
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
