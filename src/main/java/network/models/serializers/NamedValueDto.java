/*
 * Pair of optional name and value strings built by the serializer from Companion.
 */
package network.models.serializers;

import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class NamedValueDto {
    public static final NamedValueDtoCompanion Companion = new NamedValueDtoCompanion();
    public final String name;
    public final String value;

    public NamedValueDto(int seen, String name, String value) {
        if ((seen & 0) != 0) {
            SerializationHelper.throwMissingField(seen, 0, AvatarDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits 0 and 1 mark name and value. For example, seen 2 yields a null name and keeps
        // value.
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
    }
}
