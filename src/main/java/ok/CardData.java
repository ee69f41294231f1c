/*
 * Immutable value holder pairing a card number with an expiry string, with equality, hashing and a
 * text form built from both fields.
 */
package ok;

import com.facebook.react.uimanager.events.o_2;

import kotlin.jvm.internal.Intrinsics;

public final class CardData {
    public final String cardNumber;
    public final String expireDate;

    /**
     * Only expireDate is null-checked; cardNumber may be null, and equals, hashCode and toString
     * all accept that.
     */
    public CardData(String cardNumber, String expireDate) {
        Intrinsics.checkNotNullParameter(expireDate, "expireDate");
        this.cardNumber = cardNumber;
        this.expireDate = expireDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardData)) {
            return false;
        }
        CardData cardData = (CardData) obj;
        String str = this.cardNumber;
        // areEqual treats two null card numbers as equal, so two numberless cards compare equal
        // when their expiry strings match.
        return Intrinsics.areEqual(str, cardData.cardNumber) && Intrinsics.areEqual(this.expireDate, cardData.expireDate);
    }

    /**
     * Must stay consistent with equals: both fields feed the hash. A null cardNumber
     * hashes as 0.
     */
    @Override
    public final int hashCode() {
        return ((this.cardNumber == null ? 0 : this.cardNumber.hashCode()) * 31) + this.expireDate.hashCode();
    }

    @Override
    public final String toString() {
        return o_2.l(new StringBuilder("CardData(cardNumber=").append(this.cardNumber).append(", expireDate="), this.expireDate, ')');
    }
}
