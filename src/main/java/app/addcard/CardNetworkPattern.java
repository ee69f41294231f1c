/*
 * Describes a card number format as four values: lists of intervals, valid lengths and space
 * positions, plus the CVV length. Instances are immutable and compared field by field.
 */
package app.addcard;

import app.text.EnumUtils;

import java.util.List;

import app.checks.ArgumentChecks;
import app.checks.Checks;

public final class CardNetworkPattern {

    public final List intervals;
    public final List validLengths;
    public final int cvvLength;
    public final List spaceIndexes;

    public CardNetworkPattern(List intervals, List validLengths, int cvvLength, List spaceIndexes) {
        // Only spaceIndexes is checked here, yet hashCode dereferences intervals and validLengths
        // too, so all three lists must be non-null for hashing.
        Checks.checkNotNullParameter(spaceIndexes, "spaceIndexes");
        this.intervals = intervals;
        this.validLengths = validLengths;
        this.cvvLength = cvvLength;
        this.spaceIndexes = spaceIndexes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardNetworkPattern)) {
            return false;
        }
        CardNetworkPattern cardNetworkPattern = (CardNetworkPattern) obj;
        return Checks.areEqual(this.intervals, cardNetworkPattern.intervals) && Checks.areEqual(this.validLengths, cardNetworkPattern.validLengths) && this.cvvLength == cardNetworkPattern.cvvLength && Checks.areEqual(this.spaceIndexes, cardNetworkPattern.spaceIndexes);
    }

    public final int hashCode() {
        // Folds the fields in order: the intervals hash times 31 plus the validLengths hash, times
        // 31, is combined with cvvLength by the helper, then the spaceIndexes hash is added.
        return this.spaceIndexes.hashCode() + EnumUtils.combineHash(this.cvvLength, (this.validLengths.hashCode() + (this.intervals.hashCode() * 31)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CardNetworkPattern(intervals=");
        sb.append(this.intervals);
        sb.append(", validLengths=");
        sb.append(this.validLengths);
        sb.append(", cvvLength=");
        sb.append(this.cvvLength);
        sb.append(", spaceIndexes=");
        return ArgumentChecks.appendListAndChar(sb, this.spaceIndexes, ')');
    }
}
