/*
 * Converts an object with five optional, nullable string elements to and from a
 * kotlinx.serialization format using the built-in String serializer for each. The descriptor fixes
 * the element names and their indices 0 to 4. serialize skips null elements unless the encoder
 * asks for defaults. deserialize reads whatever subset the input holds, remembers each index seen
 * in a bit mask and passes mask and values to the constructor. childSerializers lists the five
 * element types in the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.models.serializers.CardDetailsDto as CreateContactDto

@ExperimentalSerializationApi
@InternalSerializationApi
internal object CreateContactDtoSerializer : GeneratedSerializer<CreateContactDto> {
    /**
     * The count 5 must match the five addElement calls; the order of those calls defines indices 0
     * to 4.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.CreateContactDto",
        this,
        5
    ).apply {
        // true marks every element as optional, so the descriptor allows any of them to be missing
        // from input.
        addElement("first_name", true)
        addElement("second_name", true)
        addElement("last_name", true)
        addElement("phone_number", true)
        addElement("email", true)
    }

    override fun serialize(encoder: Encoder, value: CreateContactDto) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // A null value is written as an explicit null only when the encoder asks for default
        // values; a non-null one is always written. Example: with a format that omits defaults, a
        // null at index 0 leaves its key out entirely. The same rule repeats for indices 1 to 4.
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor, 0
            ) || value.pan != null
        ) compositeOutput.encodeNullableSerializableElement(
            descriptor, 0, String.serializer(), value.pan
        )
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor, 1
            ) || value.holder != null
        ) compositeOutput.encodeNullableSerializableElement(
            descriptor, 1, String.serializer(), value.holder
        )
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor, 2
            ) || value.expiryMonth != null
        ) compositeOutput.encodeNullableSerializableElement(
            descriptor, 2, String.serializer(), value.expiryMonth
        )
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor, 3
            ) || value.expiryYear != null
        ) compositeOutput.encodeNullableSerializableElement(
            descriptor, 3, String.serializer(), value.expiryYear
        )
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor, 4
            ) || value.cvc != null
        ) compositeOutput.encodeNullableSerializableElement(
            descriptor, 4, String.serializer(), value.cvc
        )
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CreateContactDto {
        val compositeInput = decoder.beginStructure(descriptor)
        // The result is not used: elements are always read by index
        compositeInput.decodeSequentially()
        var firstName: String? = null
        var secondName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var email: String? = null
        // Each index sets its own bit, 0x01 up to 0x10. Example: input with only first_name and
        // email gives 0x01 | 0x10 = 0x11, and the other three variables stay null.
        var bitMask0 = 0
        loop@ while (true) {
            // Any index other than 0 to 4 or DECODE_DONE, such as an unknown-name code from the
            // format, ends decoding with UnknownFieldException.
            when (val decodeElementIndex = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // decodeNullable accepts an explicit null in the input; the earlier value is
                    // handed in as the previous one if the key repeats.
                    firstName = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        firstName
                    )
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    secondName = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        secondName
                    )
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    lastName =
                        compositeInput.decodeNullableSerializableElement(descriptor, 2, String.serializer(), lastName)
                    bitMask0 = bitMask0 or 0x00000004
                }
                3 -> {
                    phoneNumber = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        phoneNumber
                    )
                    bitMask0 = bitMask0 or 0x00000008
                }
                4 -> {
                    email =
                        compositeInput.decodeNullableSerializableElement(descriptor, 4, String.serializer(), email)
                    bitMask0 = bitMask0 or 0x00000010
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeInput.endStructure(descriptor)
        // Arguments follow descriptor order after the mask, so reordering either side shifts
        // values between elements.
        return CreateContactDto(bitMask0, firstName, secondName, lastName, phoneNumber, email)
    }

    /**
     * Each element is a nullable string, in index order 0 to 4, mirroring the optional elements of
     * the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }
}
