/*
 * Wraps a single required id read by the serializer from Companion. Equality, hashing and the text
 * form all depend only on that id.
 */
package network.models.serializers;

import com.facebook.react.uimanager.events.o_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class BindingDataDto {
    public static final BindingDataDtoCompanion Companion = new BindingDataDtoCompanion();
    public final String id;
    public BindingDataDto(int seen, String id) {
        // Bit 0 of seen marks id as decoded. A mask of 0 fails here, so id is assigned only after
        // it was actually read.
        if (1 != (seen & 1)) {
            SerializationHelper.throwMissingField(seen, 1, BindingDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BindingDataDto)) return false;
        BindingDataDto that = (BindingDataDto) other;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on id directly, so id must be non-null here, which the decoder path
        // ensures by requiring the element.
        return id.hashCode();
    }

    @Override
    public final String toString() {
        return o_2.l(new StringBuilder("BindingData(id="), id, ')');
    }
}
