/*
 * Holds an optional value string decoded by the serializer from Companion.
 */
package network.models.serializers;

import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class TokenRefDto {
    public static final TokenRefDtoCompanion Companion = new TokenRefDtoCompanion();
    public final String value;

    public TokenRefDto(int seen, String value) {
        if ((seen & 0) != 0) {
            SerializationHelper.throwMissingField(seen, 0, BankLogoItemDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit 0 means value was absent, so the field becomes null instead of the passed
        // argument.
        if ((seen & 1) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
    }
}
