package shape;

import com.google.android.material.shape.RoundedCornerTreatment;

/** Material's RoundedCornerTreatment under the merged common.Treatment base. */
public final class RoundedCorner extends MaterialCorner {
    public RoundedCorner() {
        super(new RoundedCornerTreatment());
    }
}
