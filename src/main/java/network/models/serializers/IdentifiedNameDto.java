/*
 * Id and name are required and description is optional. The object is either decoded through the
 * serializer from Companion or built directly by app code.
 */
package network.models.serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class IdentifiedNameDto {
    public static final IdentifiedNameDtoCompanion Companion = new IdentifiedNameDtoCompanion();
    public final String id;
    public final String description;
    public final String name;

    public IdentifiedNameDto(int seen, String id, String name, String description) {
        if (3 != (seen & 3)) {
            SerializationHelper.throwMissingField(seen, 3, MerchantDataDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Bit 2 marks description; when it is clear, the field becomes null. For example, seen 3
        // passes the required check and drops description.
        if ((seen & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    public IdentifiedNameDto(String id, String name,
                             String description) {
        // Only id and name are null-checked; description may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.description = description;
    }
}
