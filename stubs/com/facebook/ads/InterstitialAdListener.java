// Stand-in for the Audience Network SDK's InterstitialAdListener (Meta's SDK cannot be had here):
// an AdListener that is also told when the interstitial is shown and closed.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
