// Stands in for the AdMob SDK class MediaContent (Google's SDK cannot be had here).
package com.google.android.gms.ads;

/**
 * The media (image or video) of a native ad. It holds nothing here.
 */
public class MediaContent {
}
