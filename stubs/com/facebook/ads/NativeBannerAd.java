// Stand-in for the Audience Network SDK's NativeBannerAd (Meta's SDK cannot be had here): a
// NativeAdBase shown with an icon only. downloadMedia() reports onMediaDownloaded later.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void downloadMedia() {
        final NativeAdListener to = load.listener;
        if (to != null) {
            AdLoad.post(() -> to.onMediaDownloaded(this));
        }
    }

    /** Views are not watched for clicks here, so the views are only accepted. */
    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
    }
}
