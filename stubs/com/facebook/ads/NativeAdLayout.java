// Stand-in for the Audience Network SDK's NativeAdLayout (Meta's SDK cannot be had here): a plain
// FrameLayout that holds a native ad's views. Layouts inflate it.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
