/*
 * Builds a PayCardInfo from a card, its bank logo and the set of selected card ids. The card is
 * marked selected when that set contains a CardId made from its id, so the check relies on how
 * CardId defines equality.
 */
package converter;

import java.util.Set;

import app.model.cards.CardId;

import yg.BankLogo;
import yg.CardData;
import yg.PayCardInfo;

public final class SelectedCardMapper {
    public static PayCardInfo toSelectedCard(com.horcrux.svg.k_2 source) {
        Set selectedCardIds = (Set) source.b;
        CardData cardData = (CardData) source.a;

        return new PayCardInfo(cardData.id, cardData.timestamp, cardData.title,
                selectedCardIds.contains(new CardId(cardData.id)),
                cardData.authMethods, cardData.lastDigits, cardData.network, cardData.bankCode,
                (BankLogo) source.c, cardData.imageOptions);
    }
}
