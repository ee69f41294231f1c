package drawables;

import android.content.Context;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/**
 * Stands for androidx.vectordrawable's AnimatedVectorDrawableCompat.create, with the resource
 * first.
 */
public final class AnimatedDrawable {
    private AnimatedDrawable() {
    }

    public static AnimatedVectorDrawableCompat create(int resId, Context context) {
        // Forwards with the arguments swapped into the library's (context, resId) order.
        return AnimatedVectorDrawableCompat.create(context, resId);
    }
}
