package util;

import android.content.Context;

/** Stand-in for the React Native navigation library's unit helper: dp to pixels. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static int toPixels(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
