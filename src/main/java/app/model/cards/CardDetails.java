package app.model.cards;

/**
 * A card as the user typed it, for binding: the number without spaces, the expiry month and year
 * as decimal strings, and the CVN.
 */
public final class CardDetails {
    public final String cardNumber;
    public final String expirationMonth;
    public final String expirationYear;
    public final String cvn;

    public CardDetails(String cardNumber, String expirationMonth, String expirationYear, String cvn) {
        this.cardNumber = cardNumber;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.cvn = cvn;
    }
}
