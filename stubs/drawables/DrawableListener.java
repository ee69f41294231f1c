package drawables;

import android.graphics.Matrix;
import android.graphics.RectF;

/** Stand-in for the image library's TransformCallback: a drawable asks its parent for its transform. */
public interface DrawableListener {
    void getTransform(Matrix transform);

    void getRootBounds(RectF bounds);
}
