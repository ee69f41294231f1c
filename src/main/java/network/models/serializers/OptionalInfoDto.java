/*
 * Holds an optional nested TokenRefDto built by the serializer that Companion returns.
 */
package network.models.serializers;

import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class OptionalInfoDto {
    public static final OptionalInfoDtoCompanion Companion = new OptionalInfoDtoCompanion();
    public final TokenRefDto info;

    public OptionalInfoDto(int seen, TokenRefDto info) {
        if ((seen & 0) != 0) {
            SerializationHelper.throwMissingField(seen, 0, BankLogoDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit 0 means info was absent from the input, so the field becomes null instead of
        // the argument.
        if ((seen & 1) == 0) {
            this.info = null;
        } else {
            this.info = info;
        }
    }
}
