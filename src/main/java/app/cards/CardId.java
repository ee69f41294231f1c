/*
 * Wraps a non-null string as a card identifier with value equality on that string.
 */
package app.cards;

import kotlin.jvm.internal.Intrinsics;

public final class CardId {

    public final String value;

    public CardId(String value) {
        super();
        // A null value is rejected here, which lets hashCode call value.hashCode() with no null
        // guard.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardId)) {
            return false;
        }
        CardId id = (CardId) obj;
        return Intrinsics.areEqual(this.value, id.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // The text form is labelled "Id", not "CardId".
        StringBuilder sb = new StringBuilder("Id(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
