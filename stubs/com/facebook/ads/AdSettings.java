// Stand-in for the Audience Network SDK's AdSettings (Meta's SDK cannot be had here). Test
// devices matter only to the real ad server, so adding one does nothing here.
package com.facebook.ads;

public class AdSettings {
    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
    }
}
