/*
 * List row wrapping one saved card, with type code 1. Equality and hashing depend only on that
 * card.
 */
package app.wallet.cards;

import kotlin.jvm.internal.Intrinsics;

import yg.PayCardInfo;

public final class CardItem extends ListItemType {

    public final PayCardInfo userCard;

    public CardItem(PayCardInfo userCard) {
        super(1);
        this.userCard = userCard;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardItem)) {
            return false;
        }
        CardItem that = (CardItem) other;
        // areEqual treats two null cards as equal and otherwise defers to the card's own equals.
        if (!Intrinsics.areEqual(this.userCard, that.userCard)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing only the card keeps equal items' hashes equal, which matches equals.
        return this.userCard.hashCode();
    }

    @Override
    public final String toString() {
        return "Card(userCard=" + this.userCard + ")";
    }
}
