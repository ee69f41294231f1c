/*
 * Pairs a card snapshot with a selection flag, giving a value object whose equality and hash
 * depend on both. DEFAULT is the unselected view of the placeholder card.
 */
package altara;

import kotlin.jvm.internal.Intrinsics;

public final class AltaRaStateView {
    /**
     * Unselected view of AltaRaInfo.DEFAULT.
     */
    public static final AltaRaStateView DEFAULT = new AltaRaStateView(AltaRaInfo.DEFAULT, false);

    public final boolean isSelected;
    public final AltaRaInfo info;

    public AltaRaStateView(AltaRaInfo info, boolean isSelected) {
        this.isSelected = isSelected;
        this.info = info;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AltaRaStateView)) {
            return false;
        }
        AltaRaStateView other = (AltaRaStateView) o;

        // The cheap boolean check runs before the deeper AltaRaInfo comparison.
        if (this.isSelected != other.isSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, other.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a selected view hashes to 31 plus info.hashCode(), and an unselected one to
        // info.hashCode() alone. info must be non-null or this throws.
        int result = this.isSelected ? 1 : 0;
        return (result * 31) + this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "AltaRaStateView(isSelected=" + this.isSelected + ", info=" + this.info + ')';
    }

}
