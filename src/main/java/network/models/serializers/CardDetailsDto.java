/*
 * Card details with five optional string fields. They are built either by the serializer from a
 * presence mask or directly by app code, which supplies no holder.
 */
package network.models.serializers;

import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class CardDetailsDto {
    public static final CardDetailsDtoCompanion Companion = new CardDetailsDtoCompanion();
    public final String cvc;
    public final String expiryMonth;
    public final String expiryYear;
    public final String holder;
    public final String pan;

    public CardDetailsDto(int seen, String pan, String holder, String expiryMonth,
                          String expiryYear, String cvc) {
        if ((seen & 0) != 0) {
            SerializationHelper.throwMissingField(seen, 0, CreateContactDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each field keeps its decoded value only when its bit is set. For example, seen 0x05
        // keeps pan and expiryMonth and nulls holder, expiryYear and cvc.
        if ((seen & 1) == 0) pan = null;
        this.pan = pan;
        if ((seen & 2) == 0) holder = null;
        this.holder = holder;
        if ((seen & 4) == 0) expiryMonth = null;
        this.expiryMonth = expiryMonth;
        if ((seen & 8) == 0) expiryYear = null;
        this.expiryYear = expiryYear;
        if ((seen & 0x10) == 0) cvc = null;
        this. cvc = cvc;
    }

    public CardDetailsDto(
            String pan,
            String expiryMonth,
            String expiryYear,
            String cvv
    ) {
        this.pan = pan;
        // The direct constructor always leaves holder null, and its cvv argument is stored as the
        // cvc field.
        this.holder = null;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvv;
    }
}
