package shape;

import com.google.android.material.shape.CutCornerTreatment;

/** Material's CutCornerTreatment under the merged common.Treatment base. */
public final class CutCorner extends MaterialCorner {
    public CutCorner() {
        super(new CutCornerTreatment());
    }
}
