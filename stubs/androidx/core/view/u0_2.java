package androidx.core.view;

import android.view.View;

/** Stand-in for androidx.core's ViewCompat statics (minified name). */
public final class u0_2 {
    private u0_2() {
    }

    /** ViewCompat.getElevation. */
    public static float i(View view) {
        return ViewCompat.getElevation(view);
    }
}
