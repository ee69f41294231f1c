package shape;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Material's MaterialShapeDrawable, with the view of its state the code reads: whether the
 * elevation overlay is on, and the parent's absolute elevation.
 */
public class ShapeDrawable extends MaterialShapeDrawable {
    public final State drawableState = new State();

    public final class State {
        public final Overlay overlay = new Overlay();

        public float getParentElevation() {
            return getParentAbsoluteElevation();
        }

        public void setParentElevation(float elevation) {
            setParentAbsoluteElevation(elevation);
        }
    }

    public final class Overlay {
        public boolean getEnabled() {
            return isElevationOverlayEnabled();
        }
    }

    /** Redraws with the new elevation (setParentAbsoluteElevation has stored it). */
    public void updateElevation() {
        invalidateSelf();
    }
}
