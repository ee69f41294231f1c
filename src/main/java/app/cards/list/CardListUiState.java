/*
 * Screen state holding the list of card items to show. Equality and hash code follow the list
 * contents, so two states with equal lists compare equal.
 */
package app.cards.list;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import runtime.Scale;

public final class CardListUiState {

    public final List cards;

    public CardListUiState(List<Object> cards) {
        // A null list is rejected here, which lets hashCode and toString use cards without further
        // checks.
        Intrinsics.checkNotNullParameter(cards, "cards");

        this.cards = cards;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardListUiState)) {
            return false;
        }
        return Intrinsics.areEqual(this.cards, ((CardListUiState) o).cards);
    }

    public final int hashCode() {
        return this.cards.hashCode();
    }

    public final String toString() {
        return Scale.appendList(new StringBuilder("CardListUiState(cards="), this.cards, ')');
    }
}
