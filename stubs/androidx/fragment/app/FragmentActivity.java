// Stand-in for androidx.fragment's FragmentActivity; Google's Maven repository is not reachable
// here. Empty apart from being an Activity: it exists so javac can choose among Glide 4.16.0's
// Glide.with overloads. The app's activities are plain Activities, so Glide never takes its
// FragmentActivity path.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
