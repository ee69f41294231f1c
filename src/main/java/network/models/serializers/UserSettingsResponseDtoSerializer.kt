/*
 * Reads and writes UserSettingsResponseDto, an import alias for BindingWrapperDto, as one required
 * nested object under "user_settings". UserSettingsDtoSerializer handles the nested object in both
 * directions, so all five optional settings fields are read and written there. This serializer
 * only tracks whether the outer key appeared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.models.serializers.BindingWrapperDto as UserSettingsResponseDto

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object UserSettingsResponseDtoSerializer : GeneratedSerializer<UserSettingsResponseDto> {

    override val descriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.UserSettingsResponseDto",
        this,
        1
    ).apply {
        // This element is required, unlike every element of the nested settings.
        addElement("user_settings", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): UserSettingsResponseDto {
        var binding: UserSettingsDto? = null
        // Bit i is set once element i has been read
        var seenMask = 0

        decoder.decodeStructure(descriptor) {
            // The result is not used; elements are always read by index
            decodeSequentially()
            var index = decodeElementIndex(descriptor)
            // Only index 0 is accepted; any other index throws UnknownFieldException.
            while (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        // The inner serializer opens its own structure, and accepts an empty
                        // nested object there because all of its elements are optional.
                        binding = decodeSerializableElement(
                            descriptor,
                            index,
                            UserSettingsDtoSerializer,
                            binding
                        )
                        seenMask = seenMask or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
                index = decodeElementIndex(descriptor)
            }
        }

        // An absent "user_settings" key gives (0, null) for the constructor; when present, the
        // mask is 1.
        return UserSettingsResponseDto(seenMask, binding)

    }

    override fun serialize(encoder: Encoder, value: UserSettingsResponseDto) {
        encoder.encodeStructure(descriptor) {
            // The nested object is always written; UserSettingsDtoSerializer decides which of its
            // fields appear.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = UserSettingsDtoSerializer,
                value = value.binding
            )
        }
    }

    /**
     * Must be the same nested serializer used by both methods, so the descriptor's element 0
     * exposes the five settings elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(UserSettingsDtoSerializer)
}
