/*
 * Converts a card record of nine elements to and from a kotlinx.serialization format. The
 * identifiers are wrapped in CardId and TrustCardId on the way out and unwrapped through .value on
 * the way in, with separate serializers for those types and for Uid. Plain strings use the
 * encoder's string primitives, and the auth methods go through an ArrayListSerializer of strings.
 * Two nested elements use their own serializers. serialize and deserialize share the descriptor's
 * index order 0 to 8, and deserialize records the indices it sees in a bit mask that goes to the
 * constructor as seen1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.models.serializers

import app.identity.Uid
import app.identity.UidSerializer
import app.model.cards.CardId
import app.model.cards.CardIdSerializer
import app.model.cards.TrustCardId
import app.model.cards.TrustCardIdSerializer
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
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@ExperimentalSerializationApi
@InternalSerializationApi
internal object UserCardDtoSerializer : GeneratedSerializer<UserCardDto> {
    /**
     * The count 9 must equal the addElement calls below; their order fixes indices 0 to 8 used in
     * serialize, deserialize and childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.UserCardDto",
        this,
        9
    ).apply {
        // false marks required elements; only trust_card_id (index 2) and yabank (index 8) are
        // optional.
        addElement("id", false)
        addElement("uid", false)
        addElement("trust_card_id", true)
        addElement("issuer_bank", false)
        addElement("last4", false)
        addElement("card_network", false)
        addElement("allowed_auth_methods", false)
        addElement("expiration_date", false)
        addElement("yabank", true)
    }

    override fun serialize(encoder: Encoder, value: UserCardDto) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // The raw id is wrapped in CardId so that CardIdSerializer can write it.
        compositeOutput.encodeSerializableElement(descriptor, 0, CardIdSerializer, CardId(value.id))
        compositeOutput.encodeSerializableElement(descriptor, 1, UidSerializer, value.uid)
        // The optional trust card id is written only if it is non-null or the encoder asks for
        // defaults; let keeps a null id as null instead of wrapping it.
        if (compositeOutput.shouldEncodeElementDefault(
                descriptor,
                2
            ) || value.trustCardId != null
        ) {
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                2,
                TrustCardIdSerializer,
                value.trustCardId?.let { TrustCardId(it) }
            )
        }
        // These three strings are written directly with encodeStringElement, so no serializer
        // object is involved.
        compositeOutput.encodeStringElement(descriptor, 3, value.issuerBank)
        compositeOutput.encodeStringElement(descriptor, 4, value.last4)
        compositeOutput.encodeStringElement(descriptor, 5, value.cardNetwork)
        compositeOutput.encodeSerializableElement(
            descriptor,
            6,
            ArrayListSerializer(String.serializer()),
            value.allowedAuthMethods
        )
        compositeOutput.encodeSerializableElement(
            descriptor,
            7,
            ExpirationDateDtoSerializer,
            value.expirationDate
        )
        // yabank follows the same default rule as index 2: skipped when null unless defaults are
        // requested.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 8) || value.yabank != null) {
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                8,
                YaBankDtoSerializer,
                value.yabank
            )
        }
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): UserCardDto {
        val compositeInput = decoder.beginStructure(descriptor)
        // The result is not used: elements are always read by index
        compositeInput.decodeSequentially()
        var id: CardId? = null
        var uid: Uid? = null
        var trustCardId: TrustCardId? = null
        var issuerBank: String? = null
        var last4: String? = null
        var cardNetwork: String? = null
        var allowedAuthMethods: List<String>? = null
        var expirationDate: AmountDto? = null
        var yabank: FlagsDto? = null
        // Bits 0x001 to 0x100 stand for indices 0 to 8. Example: a record with every element
        // present gives 0x1FF (511); one without trust_card_id and yabank gives 0x1FF minus 0x004
        // and 0x100, that is 0x0FB.
        var bitMask0 = 0
        loop@ while (true) {
            when (val decodeElementIndex = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The previous value is passed in so that a repeated key is decoded with the
                    // earlier result available; the bit is just set again.
                    id = compositeInput.decodeSerializableElement(descriptor, 0, CardIdSerializer, id)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    uid = compositeInput.decodeSerializableElement(descriptor, 1, UidSerializer, uid)
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    // Nullable decode allows an explicit null in the input as well as an absent
                    // key; either way trustCardId ends as null.
                    trustCardId =
                        compositeInput.decodeNullableSerializableElement(descriptor, 2, TrustCardIdSerializer, trustCardId)
                    bitMask0 = bitMask0 or 0x00000004
                }
                3 -> {
                    // Index 3 is read directly as a string, with no previous value to merge.
                    issuerBank = compositeInput.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x00000008
                }
                4 -> {
                    last4 = compositeInput.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x00000010
                }
                5 -> {
                    cardNetwork = compositeInput.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x00000020
                }
                6 -> {
                    // The same ArrayListSerializer form as in serialize and childSerializers
                    // decodes the list.
                    allowedAuthMethods =
                        compositeInput.decodeSerializableElement(
                            descriptor,
                            6,
                            ArrayListSerializer(String.serializer()),
                            allowedAuthMethods
                        )
                    bitMask0 = bitMask0 or 0x00000040
                }
                7 -> {
                    expirationDate = compositeInput.decodeSerializableElement(
                        descriptor,
                        7,
                        ExpirationDateDtoSerializer,
                        expirationDate
                    )
                    bitMask0 = bitMask0 or 0x00000080
                }
                8 -> {
                    yabank = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        YaBankDtoSerializer,
                        yabank
                    )
                    bitMask0 = bitMask0 or 0x00000100
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeInput.endStructure(descriptor)
        // The wrapped ids are unwrapped with ?.value, so an id that never arrived reaches the
        // constructor as null together with its cleared bit in seen1.
        return UserCardDto(
            seen1 = bitMask0,
            id = id?.value,
            uid = uid,
            trustCardId = trustCardId?.value,
            issuerBank = issuerBank,
            last4 = last4,
            cardNetwork = cardNetwork,
            allowedAuthMethods = allowedAuthMethods,
            expirationDate = expirationDate,
            yabank = yabank
        )
    }

    /**
     * Index order matches the descriptor; the two optional elements are declared nullable, and the
     * rest use the same serializers as serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            CardIdSerializer,
            UidSerializer,
            TrustCardIdSerializer.nullable,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            ArrayListSerializer(String.serializer()),
            ExpirationDateDtoSerializer,
            YaBankDtoSerializer.nullable
        )
    }
}
