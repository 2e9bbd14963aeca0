// Stand-in for androidx.tracing's Trace; Google's Maven repository is not reachable here. Glide
// 4.16.0 marks its work with beginSection/endSection; both hand on to android.os.Trace.
package androidx.tracing;

public final class Trace {

    private Trace() {
    }

    /**
     * Labels over 127 characters are not truncated, unlike androidx.
     */
    public static void beginSection(String label) {
        android.os.Trace.beginSection(label);
    }

    public static void endSection() {
        android.os.Trace.endSection();
    }
}
