// Stand-in for the Audience Network SDK's AdSize (Meta's SDK cannot be had here): the banner
// size a caller names when it makes an AdView. The stand-in AdView does not use it.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
