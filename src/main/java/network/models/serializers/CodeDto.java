/*
 * Holds one required code string. The decoder constructor rejects any presence mask without bit 0
 * before assigning it.
 */
package network.models.serializers;

import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class CodeDto {
    public static final CodeDtoCompanion Companion = new CodeDtoCompanion();
    public final String code;

    public CodeDto(int seen, String code) {
        if (1 != (seen & 1)) {
            SerializationHelper.throwMissingField(seen, 1, VerifyBindingResponseDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
    }
}
