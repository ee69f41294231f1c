/*
 * PaymentMethod carrying only a PayCardInfo; equality, hash and string form all come from that
 * card.
 */
package paybutton;

import yg.PayCardInfo;

import kotlin.jvm.internal.Intrinsics;

public final class OnlyCard implements PaymentMethod {
    public final PayCardInfo card;

    public OnlyCard(PayCardInfo payCardInfo) {
        this.card = payCardInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlyCard)) {
            return false;
        }
        // Two OnlyCard values are equal exactly when their cards are, with null matching null.
        return Intrinsics.areEqual(this.card, ((OnlyCard) obj).card);
    }

    @Override
    public final int hashCode() {
        return this.card.hashCode();
    }

    @Override
    public final String toString() {
        return "OnlyCard(card=" + this.card + ")";
    }
}
