package units;

import android.content.Context;

/** Stand-in for the React Native navigation library's unit helper: dp to pixels. */
public final class Dimensions {
    private Dimensions() {
    }

    public static int toPx(Integer dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
