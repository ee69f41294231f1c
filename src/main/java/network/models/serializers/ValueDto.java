/*
 * Holds one value string, either decoded with bit 0 required or built directly by app code.
 */
package network.models.serializers;

import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class ValueDto {
    public static final ValueDtoCompanion Companion = new ValueDtoCompanion();
    public final String value;
    public ValueDto(int seen, String value) {
        if (1 != (seen & 1)) {
            SerializationHelper.throwMissingField(seen, 1, VerifyBindingRequestDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }
    /**
     * This constructor has no null check, whereas the decoder path at least requires that the
     * element was present.
     */
    public ValueDto(String value) {
        this.value = value;
    }
}
