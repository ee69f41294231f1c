package androidx.core.view;

import android.view.View;

/** Stand-in for androidx.core's ViewCompat statics (minified name). */
public final class g1_2 {
    private g1_2() {
    }

    /** ViewCompat.setAccessibilityDelegate. */
    public static void o(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
