// Stand-in for androidx.core's ContextCompat; Google's Maven repository is not reachable here.
// getColor is what AppManage calls; checkSelfPermission and getDrawable are what Glide 4.16.0
// calls. Each hands on to the Context method of the same name (all present since API 23).
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

public class ContextCompat {

    protected ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    /**
     * Unlike androidx, a null permission is not rejected here.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
