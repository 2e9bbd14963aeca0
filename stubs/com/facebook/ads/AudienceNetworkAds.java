// Stand-in for the Audience Network SDK's AudienceNetworkAds (Meta's SDK cannot be had here).
// The stand-in ads need no set-up, so initialize does nothing. noFill lets tests make every load
// fail as the real server does when it has no ad.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Set only by tests: while true, every load fails with a "no fill" AdError. */
    public static boolean noFill;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
