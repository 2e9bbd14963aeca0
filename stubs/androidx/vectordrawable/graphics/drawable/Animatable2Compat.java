// Stand-in for androidx.vectordrawable-animated's Animatable2Compat; Google's Maven repository is
// not reachable here. Glide 4.16.0's GifDrawable implements it and calls a callback's
// onAnimationEnd when a GIF stops.
package androidx.vectordrawable.graphics.drawable;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface Animatable2Compat extends Animatable {

    void registerAnimationCallback(AnimationCallback callback);

    boolean unregisterAnimationCallback(AnimationCallback callback);

    void clearAnimationCallbacks();

    /**
     * Has no onAnimationStart, which androidx's callback also offers.
     */
    abstract class AnimationCallback {
        public void onAnimationEnd(Drawable drawable) {
        }
    }
}
