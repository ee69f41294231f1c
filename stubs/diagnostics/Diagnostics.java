package diagnostics;

import android.util.Log;

/** Stand-in for the React Native logging facade's warning. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
