/*
 * Response to a new card binding, holding one required BindingDataDto decoded by the serializer
 * from Companion. Equality, hash and text form all delegate to that nested object.
 */
package network.models.serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class NewCardBindingResponseDto {
    public static final NewCardBindingResponseDtoCompanion Companion =
            new NewCardBindingResponseDtoCompanion();
    public final BindingDataDto bindingData;
    public NewCardBindingResponseDto(int seen, BindingDataDto bindingData) {
        // A seen value without bit 0 means bindingData never arrived, so construction stops with a
        // missing-field error.
        if (1 != (seen & 1)) {
            SerializationHelper.throwMissingField(seen, 1,
                    NewCardBindingResponseDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.bindingData = bindingData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewCardBindingResponseDto)) return false;
        NewCardBindingResponseDto that = (NewCardBindingResponseDto) other;
        if (!Intrinsics.areEqual(bindingData, that.bindingData)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal wrappers hash alike, because equals and hashCode both rely only on bindingData.
        return bindingData.hashCode();
    }

    @Override
    public final String toString() {
        return "NewCardBindingResponseDto(bindingData=" + bindingData + ")";
    }
}
