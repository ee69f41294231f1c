/*
 * Request to bind a new card, carrying encrypted card data, a hash algorithm name, a service token
 * and a region id, all required. It is either decoded through the serializer from Companion or
 * built directly with null checks. equals, hashCode and toString cover the four fields in
 * declaration order.
 */
package network.models.serializers;

import ok.EnumHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;
import app.text.EnumUtils;

@Serializable
public final class NewCardBindingRequestDto {
    public static final NewCardBindingRequestDtoCompanion Companion =
            new NewCardBindingRequestDtoCompanion();
    public final String cardDataEncrypted;
    public final String hashAlgorithm;
    public final String serviceToken;
    public final int regionId;
    public NewCardBindingRequestDto(
            int seen,
            String cardDataEncrypted,
            String hashAlgorithm,
            String serviceToken,
            int regionId
    ) {
        // 0xf needs all four bits. regionId counts as missing when bit 3 is clear, even though an
        // int argument still arrives.
        if (15 != (seen & 0xf)) {
            SerializationHelper.throwMissingField(seen, 15,
                    NewCardBindingRequestDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.cardDataEncrypted = cardDataEncrypted;
        this.hashAlgorithm = hashAlgorithm;
        this.serviceToken = serviceToken;
        this.regionId = regionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewCardBindingRequestDto)) return false;
        NewCardBindingRequestDto that = (NewCardBindingRequestDto) other;
        String thatCardData = that.cardDataEncrypted;
        if (!Intrinsics.areEqual(this.cardDataEncrypted, thatCardData)) return false;
        if (!Intrinsics.areEqual(hashAlgorithm, that.hashAlgorithm)) return false;
        if (!Intrinsics.areEqual(serviceToken, that.serviceToken)) return false;
        // regionId is a primitive, so it is compared with == after the three string fields.
        return regionId == that.regionId;
    }

    @Override
    public final int hashCode() {
        // cardDataEncrypted is dereferenced directly, so it must be non-null. regionId's hash is
        // added last without another multiply.
        int h = cardDataEncrypted.hashCode() * 31;
        int h1 = EnumHelpers.hashWithString(hashAlgorithm, h, 31);
        int h2 = EnumHelpers.hashWithString(serviceToken, h1, 31);
        return Integer.hashCode(regionId) + h2;
    }

    @Override
    public final String toString() {
        // EnumUtils.appendIntChar receives the builder with the label and the string fields, then
        // regionId and the closing character.
        return EnumUtils.appendIntChar(new StringBuilder("NewCardBindingRequestDto(cardDataEncrypted=")
                .append(cardDataEncrypted).append(", hashAlgorithm=").append(hashAlgorithm)
                .append(", serviceToken=").append(serviceToken).append(", regionId="),
                regionId, ')');
    }

    public NewCardBindingRequestDto(
            String cardDataEncrypted,
            String hashAlgorithm,
            String serviceToken,
            int regionId
    ) {
        // The checks run before any field is set, so a null argument is reported by its parameter
        // name.
        Intrinsics.checkNotNullParameter(cardDataEncrypted, "cardDataEncrypted");
        Intrinsics.checkNotNullParameter(hashAlgorithm, "hashAlgorithm");
        Intrinsics.checkNotNullParameter(serviceToken, "serviceToken");
        this.cardDataEncrypted = cardDataEncrypted;
        this.hashAlgorithm = hashAlgorithm;
        this.serviceToken = serviceToken;
        this.regionId = regionId;
    }
}
