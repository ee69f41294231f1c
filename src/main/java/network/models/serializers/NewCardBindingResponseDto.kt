package network.models.serializers

import kotlinx.serialization.Serializable
import serialsupport.SerializationHelper

@Serializable(with = NewCardBindingResponseDtoSerializer::class)
class NewCardBindingResponseDto(seen: Int, bindingData: BindingDataDto?) {
    /**
     * bindingData must be present (bit 1); absent data raises a missing-field error.
     */
    init {
        if (1 != (seen and 1)) SerializationHelper.throwMissingField(seen, 1, NewCardBindingResponseDtoSerializer.descriptor)
    }

    @JvmField val bindingData: BindingDataDto = bindingData!!

    override fun equals(other: Any?): Boolean =
        this === other || other is NewCardBindingResponseDto && bindingData == other.bindingData

    override fun hashCode(): Int = bindingData.hashCode()

    override fun toString(): String = "NewCardBindingResponseDto(bindingData=$bindingData)"
}
