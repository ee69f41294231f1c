/*
 * ViewOutlineProvider that outlines a view as a rounded rectangle sized from the wrapped
 * ImageView, not from the view passed in. It uses the image's clip bounds when they are set, and
 * otherwise its full width and height. cornerRadius is mutable and is read on each getOutline
 * call.
 */
package ui.view;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import checks.ObjectChecks;

public final class RoundedOutlineProvider extends ViewOutlineProvider {

    @NonNull
    public final ImageView imageView;
    public float cornerRadius;

    public RoundedOutlineProvider(@NonNull ImageView imageView, float cornerRadius) {
        ObjectChecks.checkNotNullParameter(imageView, "image");
        this.imageView = imageView;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void getOutline(@NonNull View view, @NonNull Outline outline) {
        ObjectChecks.checkNotNullParameter(view, "view");
        ObjectChecks.checkNotNullParameter(outline, "outline");
        final ImageView imageView = this.imageView;
        // Clip bounds are queried separately for width and height. With 100x50 clip bounds on a
        // 200x200 image the outline runs from 0,0 to 100,50; with no clip bounds it runs to
        // 200,200.
        Rect widthBounds = imageView.getClipBounds();
        int w = widthBounds != null ? widthBounds.width() : imageView.getWidth();
        Rect heightBounds = imageView.getClipBounds();
        int h = heightBounds != null ? heightBounds.height() : imageView.getHeight();
        outline.setRoundRect(0, 0, w, h, this.cornerRadius);
    }
}
