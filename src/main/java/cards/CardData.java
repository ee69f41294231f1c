/*
 * Cards state holding one PayCardInfo, which may be null. Equality and hash follow the card, and
 * toString labels the value Data.
 */
package cards;

import yg.PayCardInfo;

import kotlin.jvm.internal.Intrinsics;

public final class CardData implements CardsState {

    public final PayCardInfo card;

    public CardData(PayCardInfo payCardInfo) {
        card = payCardInfo;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CardData)) {
            return false;
        }
        CardData cardData = (CardData)object;

        if (!Intrinsics.areEqual(card, cardData.card)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PayCardInfo payCardInfo = card;
        // A null card hashes to 0, and two CardData objects with null cards are equal through
        // areEqual.
        int hash = payCardInfo == null ? 0: payCardInfo.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "Data(card=" + card + ")";
    }
}
