// Stand-in for the Audience Network SDK's MediaView (Meta's SDK cannot be had here): a plain,
// empty FrameLayout where a native ad's image or icon would go. Layouts inflate it.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
