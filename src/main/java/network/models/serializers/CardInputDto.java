/*
 * Four required card-entry strings. They are either decoded through the serializer from Companion
 * or built directly, where each argument is checked for null first.
 */
package network.models.serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class CardInputDto {
    public static final CardInputDtoCompanion Companion = new CardInputDtoCompanion();
    public final String cardNumber;
    public final String cvn;
    public final String expirationMonth;
    public final String expirationYear;
    public CardInputDto(int seen, String cardNumber, String expirationMonth, String expirationYear,
                        String cvn) {
        // 0xf covers bits 0 to 3, one per field. A mask such as 0x7 lacks cvn and is rejected
        // before any field is assigned.
        if (15 != (seen & 0xf)) {
            SerializationHelper.throwMissingField(seen, 15, NewCardDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.cardNumber = cardNumber;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.cvn = cvn;
    }

    public CardInputDto(
            String cardNumber,
            String expirationMonth,
            String expirationYear,
            String cvn
    ) {
        // The checks run before any assignment, so a null argument fails with that parameter's
        // name instead of surfacing later as a null field.
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(expirationMonth, "expirationMonth");
        Intrinsics.checkNotNullParameter(expirationYear, "expirationYear");
        Intrinsics.checkNotNullParameter(cvn, "cvn");
        this.cardNumber = cardNumber;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.cvn = cvn;
    }
}
