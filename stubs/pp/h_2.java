package pp;

/**
 * Stand-in for the boot-splash library's state (minified name), written from its callers
 * (MainActivity, androidx.activity.i_2).
 */
public final class h_2 {
    /** Status of the splash: 3 while its dialog is waiting to show, 4 once it shows. */
    public static int b;
    /** The splash theme; -1 until the splash is set up. */
    public static int c = -1;
    /** The splash dialog. */
    public static c_2 d;

    private h_2() {
    }
}
