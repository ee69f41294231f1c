/*
 * Checkout result holding a required payment token and nested payment method info. It is decoded
 * through the serializer from Companion and compared by value on both fields.
 */
package network.models.serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class CheckoutResponseDto {
    public static final CheckoutResponseDtoCompanion Companion = new CheckoutResponseDtoCompanion();
    public final PaymentMethodInfoDto paymentMethodInfo;
    public final String paymentToken;
    public CheckoutResponseDto(int seen, String paymentToken,
                               PaymentMethodInfoDto paymentMethodInfo) {
        // Mask 3 demands both elements. For example, seen 2 means only paymentMethodInfo was read,
        // so construction stops with a missing-field error.
        if (3 != (seen & 3)) {
            SerializationHelper.throwMissingField(seen, 3, CheckoutResponseDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.paymentToken = paymentToken;
        this.paymentMethodInfo = paymentMethodInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckoutResponseDto)) return false;
        CheckoutResponseDto that = (CheckoutResponseDto) other;
        String thatToken = that.paymentToken;
        if (!Intrinsics.areEqual(this.paymentToken, thatToken)) return false;
        if (!Intrinsics.areEqual(paymentMethodInfo, that.paymentMethodInfo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly, so they must be non-null. The result is 31 times
        // the token hash plus the info hash.
        int h = paymentToken.hashCode() * 31;
        return paymentMethodInfo.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "CheckoutResponseDto(paymentToken=" + paymentToken
                + ", paymentMethodInfo=" + paymentMethodInfo + ")";
    }
}
