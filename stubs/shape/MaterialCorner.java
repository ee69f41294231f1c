package shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

import common.Treatment;

/** One of Material's corner treatments under the merged common.Treatment base. */
public class MaterialCorner extends Treatment {
    private final CornerTreatment treatment;

    MaterialCorner(CornerTreatment treatment) {
        this.treatment = treatment;
    }

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, RectF bounds, CornerSize size) {
        treatment.getCornerPath(shapePath, angle, interpolation, bounds, size);
    }

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        treatment.getCornerPath(shapePath, angle, interpolation, radius);
    }
}
