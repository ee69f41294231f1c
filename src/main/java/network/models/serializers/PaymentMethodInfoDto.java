/*
 * Payment method summary with a card network string, a PaymentMethod type and the last four
 * digits, all required. It is decoded by the serializer from Companion and compared by value on
 * all three fields.
 */
package network.models.serializers;

import app.network.dto.PaymentMethod;
import com.facebook.react.uimanager.events.o_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class PaymentMethodInfoDto {
    public static final PaymentMethodInfoDtoCompanion Companion =
            new PaymentMethodInfoDtoCompanion();
    public final String cardNetworkDto;
    public final PaymentMethod paymentMethodType;
    public final String lastFourDigits;
    public PaymentMethodInfoDto(
            int seen,
            String cardNetworkDto,
            PaymentMethod paymentMethodType,
            String lastFourDigits
    ) {
        // Mask 7 needs bits 0 to 2. For example, seen 5 lacks paymentMethodType, so construction
        // stops.
        if (7 != (seen & 7)) {
            SerializationHelper.throwMissingField(seen, 7,
                    CheckoutPaymentMethodInfoDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.cardNetworkDto = cardNetworkDto;
        this.paymentMethodType = paymentMethodType;
        this.lastFourDigits = lastFourDigits;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentMethodInfoDto)) return false;
        PaymentMethodInfoDto that = (PaymentMethodInfoDto) other;
        String thatCardNetwork = that.cardNetworkDto;
        if (!Intrinsics.areEqual(this.cardNetworkDto, thatCardNetwork)) return false;
        // paymentMethodType is compared by reference with !=, unlike the two string fields.
        if (paymentMethodType != that.paymentMethodType) return false;
        if (!Intrinsics.areEqual(lastFourDigits, that.lastFourDigits)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // All three fields are dereferenced directly, so each must be non-null. The result is
        // (network hash × 31 + type hash) × 31 + digits hash.
        int h = cardNetworkDto.hashCode() * 31;
        int h1 = (paymentMethodType.hashCode() + h) * 31;
        return lastFourDigits.hashCode() + h1;
    }

    @Override
    public final String toString() {
        // o_2.l receives the builder holding the label and the first two fields, then
        // lastFourDigits and the closing character.
        return o_2.l(new StringBuilder("CheckoutPaymentMethodInfoDto(cardNetworkDto=")
                .append(cardNetworkDto).append(", paymentMethodType=").append(paymentMethodType)
                .append(", lastFourDigits="), lastFourDigits, ')');
    }
}
