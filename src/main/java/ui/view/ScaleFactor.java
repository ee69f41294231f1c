/*
 * Immutable pair of x and y scale factors with value equality.
 */
package ui.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ScaleFactor {

    public final float scaleX;
    public final float scaleY;

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @NonNull
    @Override
    public String toString() {
        return "Scale(x=" + scaleX + ", y=" + scaleY + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;

        if (!(other instanceof ScaleFactor)) return false;
        ScaleFactor that = (ScaleFactor) other;

        // Float.compare, unlike ==, treats NaN as equal to itself and separates 0.0f from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(scaleX, that.scaleX) != 0) return false;
        if (Float.compare(scaleY, that.scaleY) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two float hashes with multiplier 31, so swapping x and y usually yields a
        // different hash.
        int result = Float.hashCode(scaleX);
        result = 31 * result + Float.hashCode(scaleY);
        return result;
    }
}
