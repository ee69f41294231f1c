package app.ui.model;

import android.graphics.Typeface;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for the React Native navigation library's typeface loader: the default typeface, made
 * when first asked for.
 */
public class FontConfig {
    public final Lazy<Typeface> defaultTypeFace = LazyKt.lazy(() -> Typeface.DEFAULT);
}
