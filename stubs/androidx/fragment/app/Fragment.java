// Stand-in for androidx.fragment's Fragment; Google's Maven repository is not reachable here.
// Empty: it exists so javac can choose among Glide 4.16.0's Glide.with overloads. The app never
// passes a Fragment, so Glide's fragment path is not taken.
package androidx.fragment.app;

public class Fragment {
}
