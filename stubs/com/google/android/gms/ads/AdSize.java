// Stands in for the AdMob SDK class AdSize (Google's SDK cannot be had here).
package com.google.android.gms.ads;

/**
 * The size of a banner. Only the smart banner size is offered.
 */
public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
