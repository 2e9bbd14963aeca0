// Stand-in for the Audience Network SDK's NativeAdListener (Meta's SDK cannot be had here): an
// AdListener that is also told when a native ad's media has downloaded.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
