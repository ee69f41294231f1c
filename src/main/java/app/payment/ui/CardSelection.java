/*
 * A PaymentMethodSelection that holds the chosen card's CardId; the constructor throws when it is
 * null.
 */
package app.payment.ui;

import app.cards.CardId;

import kotlin.jvm.internal.Intrinsics;

// Выбор карты по идентификатору.
public final class CardSelection implements PaymentMethodSelection {

    public final CardId cardId;

    public CardSelection(CardId cardId) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        this.cardId = cardId;
    }
}
