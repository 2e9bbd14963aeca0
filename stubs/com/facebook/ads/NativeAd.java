// Stand-in for the Audience Network SDK's NativeAd (Meta's SDK cannot be had here): a
// NativeAdBase shown with a media view and an icon.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Views are not watched for clicks here, so the views are only accepted. */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
    }
}
