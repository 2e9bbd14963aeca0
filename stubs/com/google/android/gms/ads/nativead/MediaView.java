// Stands in for the AdMob SDK class MediaView (Google's SDK cannot be had here).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

/**
 * Where a native ad's media goes: a plain, empty FrameLayout that keeps the MediaContent given to
 * it. Layouts inflate it, hence the AttributeSet constructor.
 */
public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent mediaContent) {
        // Kept only; AdMob renders the media here.
        this.mediaContent = mediaContent;
    }
}
