// Stand-in for the Audience Network SDK's AdListener (Meta's SDK cannot be had here): what a
// loading ad reports to, on the main thread.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
