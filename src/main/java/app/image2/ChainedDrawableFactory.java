/*
 * Turns an image source into a drawable by walking a chain of factories. A bitmap source becomes a
 * BitmapDrawable, wrapped in an OrientedDrawable when its rotation or orientation calls for it;
 * any other source goes to the fallback, and null comes back once no fallback remains.
 */
package app.image2;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import image.BaseBitmapSource;
import image.BitmapSource;
import image.ImageSource;

import trace.TraceUtils;

import drawable.OrientedDrawable;

public final class ChainedDrawableFactory {
    public final Resources resources;
    public final ChainedDrawableFactory fallback;

    public ChainedDrawableFactory(Resources res, ChainedDrawableFactory fallback) {
        this.resources = res;
        this.fallback = fallback;
    }

    public final Drawable createDrawable(ImageSource imageSource) {
        try {
            TraceUtils.mark();

            if (imageSource instanceof BitmapSource) {
                BitmapSource bitmapSource = (BitmapSource) imageSource;
                Drawable drawable = new BitmapDrawable(resources, ((BaseBitmapSource) bitmapSource).bitmap);
                // Rotation 0 and -1 both mean none, while 90, for example, leads to the oriented
                // wrapper.
                boolean needsRotation = ((BaseBitmapSource) bitmapSource).rotationAngle != 0 && ((BaseBitmapSource) bitmapSource).rotationAngle != -1;
                // EXIF orientation values 0 and 1 both mean no flip.
                boolean needsFlip = ((BaseBitmapSource) bitmapSource).exifOrientation != 1 && ((BaseBitmapSource) bitmapSource).exifOrientation != 0;

                return needsRotation || needsFlip
                        ? new OrientedDrawable(drawable, ((BaseBitmapSource) bitmapSource).rotationAngle, ((BaseBitmapSource) bitmapSource).exifOrientation)
                        : drawable;
            }

            return fallback == null ? null : fallback.createDrawable(imageSource);
        } finally {
            // Runs on every exit, the fallback return and exceptions included.
            TraceUtils.mark();
        }
    }
}
