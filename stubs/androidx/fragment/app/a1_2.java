package androidx.fragment.app;

/** Stand-in for androidx.fragment's FragmentManager statics (minified name). */
public abstract class a1_2 {
    /** FragmentManager.isLoggingEnabled(level). */
    public static boolean J(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
