/*
 * Converts UserSettingsDto to and from five optional, nullable elements: card_id, address_id,
 * billing_contact_id, contact_id and is_checkout_onboarded. The DTO holds raw values, while the
 * card and contact keys pass through the CardId and ContactKey serializers. serialize therefore
 * wraps each non-null raw value, and deserialize unwraps each one with .value. Each element is
 * written only when it differs from the value skipped by default (null for the first four, false
 * for the flag), or when the format asks for defaults. UserSettingsResponseDtoSerializer nests
 * this serializer under user_settings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import app.model.cards.CardId
import network.models.contacts.ContactKey
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object UserSettingsDtoSerializer : GeneratedSerializer<UserSettingsDto> {

    override val descriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.UserSettingsDto",
        this,
        5
    ).apply {
        // Every element is optional, so an empty structure is valid input and decodes with mask 0
        // and every local null.
        addElement("card_id", isOptional = true)
        addElement("address_id", isOptional = true)
        addElement("billing_contact_id", isOptional = true)
        addElement("contact_id", isOptional = true)
        addElement("is_checkout_onboarded", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: UserSettingsDto) {
        encoder.encodeStructure(descriptor) {
            // With a null cardId and defaults not encoded, card_id is left out. Otherwise the raw
            // value is wrapped in CardId, so CardId.serializer() decides its wire form.
            if (shouldEncodeElementDefault(descriptor, 0) || value.cardId != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = CardId.serializer(),
                    value = value.cardId?.let { CardId(it) }
                )
            }

            // address_id is a plain nullable String with no wrapper type.
            if (shouldEncodeElementDefault(descriptor, 1) || value.addressId != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    serializer = String.serializer(),
                    value = value.addressId
                )
            }

            // Both contact ids go through ContactKey; the billing contact and the other contact
            // are written the same way, at different indices.
            if (shouldEncodeElementDefault(descriptor, 2) || value.billingContactId != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    serializer = ContactKey.serializer(),
                    value = value.billingContactId?.let { ContactKey(it) }
                )
            }

            if (shouldEncodeElementDefault(descriptor, 3) || value.contactId != null) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 3,
                    serializer = ContactKey.serializer(),
                    value = value.contactId?.let { ContactKey(it) }
                )
            }

            // The check compares against false, not null. Both true and null make it hold and are
            // written (null as an explicit null), while false is omitted unless defaults are
            // encoded.
            if (shouldEncodeElementDefault(descriptor, 4) || value.isCheckoutOnboarded != false) {
                encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 4,
                    serializer = Boolean.serializer(),
                    value = value.isCheckoutOnboarded
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): UserSettingsDto {
        var cardId: CardId? = null
        var addressId: String? = null
        var billingContactId: ContactKey? = null
        var contactId: ContactKey? = null
        // The flag is nullable here, so an absent key reaches the constructor as null rather than
        // false.
        var isCheckoutOnboarded: Boolean? = null
        // Bit i is set once element i has been read
        var seenMask = 0

        decoder.decodeStructure(descriptor) {
            // The result is not used; elements are always read by index
            decodeSequentially()
            var index = decodeElementIndex(descriptor)
            // Keys may arrive in any order and any subset; an index outside 0 to 4 throws
            // UnknownFieldException.
            while (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        // An explicit null for card_id yields null with bit 0 set, which the mask
                        // keeps apart from an absent key.
                        cardId = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            CardId.serializer(),
                            cardId
                        )
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        addressId = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            addressId
                        )
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        // billing_contact_id and contact_id share the ContactKey serializer but
                        // keep separate locals and bits (4 and 8).
                        billingContactId = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            ContactKey.serializer(),
                            billingContactId
                        )
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        contactId = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            ContactKey.serializer(),
                            contactId
                        )
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        isCheckoutOnboarded = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            Boolean.serializer(),
                            isCheckoutOnboarded
                        )
                        // Bit 4 is 0x10 (16). All five keys present gives mask 31; only card_id
                        // and is_checkout_onboarded gives 17.
                        seenMask = seenMask or 0x10
                    }
                    else -> throw UnknownFieldException(index)
                }
                index = decodeElementIndex(descriptor)
            }
        }

        // Wrapped values are unwrapped with ?.value so a null stays null; the constructor gets raw
        // values, not CardId or ContactKey.
        return UserSettingsDto(
            seenMask,
            cardId = cardId?.value,
            addressId = addressId,
            billingContactId = billingContactId?.value,
            contactId = contactId?.value,
            isCheckoutOnboarded = isCheckoutOnboarded
        )
    }

    /**
     * The nullable wrappers at indices 0, 2 and 3 must stay aligned with the serializers used to
     * encode and decode those indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            CardId.serializer().nullable,
            String.serializer().nullable,
            ContactKey.serializer().nullable,
            ContactKey.serializer().nullable,
            Boolean.serializer().nullable
        )
}
