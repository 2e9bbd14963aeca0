// Stand-in for the Audience Network SDK's AdOptionsView (Meta's SDK cannot be had here): a plain,
// empty LinearLayout where the AdChoices mark would go.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout adLayout) {
        super(context);
    }
}
