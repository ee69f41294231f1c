package metrics;

import android.content.Context;
import android.util.TypedValue;

/** Stand-in for the React Native navigation library's top bar height: the theme's action bar size, else 56dp. */
public final class TopBarMetrics {
    private TopBarMetrics() {
    }

    public static int getHeight(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return (int) (56 * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
