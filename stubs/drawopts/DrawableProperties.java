package drawopts;

import android.graphics.ColorFilter;

/**
 * Stand-in for the image library's DrawableProperties: drawable options to apply, -1 (or
 * isColorFilterSet false) meaning unset.
 */
public final class DrawableProperties {
    public int alpha = -1;
    public boolean isColorFilterSet;
    public ColorFilter colorFilter;
    public int dither = -1;
    public int filterBitmap = -1;
}
