package network.models.serializers

import kotlinx.serialization.Serializable
import serialsupport.SerializationHelper

@Serializable(with = NewCardBindingRequestDtoSerializer::class)
class NewCardBindingRequestDto(
    seen: Int,
    cardDataEncrypted: String?,
    hashAlgorithm: String?,
    serviceToken: String?,
    @JvmField val regionId: Int
) {
    /**
     * Decoder path: all four elements are required. Mask 15 needs bits 1, 2, 4 and 8, so omitting
     * regionId (bit 8) fails.
     */
    init {
        if (15 != (seen and 0xf)) SerializationHelper.throwMissingField(seen, 15, NewCardBindingRequestDtoSerializer.descriptor)
    }

    @JvmField val cardDataEncrypted: String = cardDataEncrypted!!
    @JvmField val hashAlgorithm: String = hashAlgorithm!!
    @JvmField val serviceToken: String = serviceToken!!

    /**
     * Direct constructor: the three strings are checked non-null up front, so a null fails at once
     * with the parameter name.
     */
    constructor(cardDataEncrypted: String, hashAlgorithm: String, serviceToken: String, regionId: Int) :
        this(15, cardDataEncrypted, hashAlgorithm, serviceToken, regionId)

    override fun equals(other: Any?): Boolean =
        this === other || other is NewCardBindingRequestDto && cardDataEncrypted == other.cardDataEncrypted &&
            hashAlgorithm == other.hashAlgorithm && serviceToken == other.serviceToken && regionId == other.regionId

    override fun hashCode(): Int =
        ((cardDataEncrypted.hashCode() * 31 + hashAlgorithm.hashCode()) * 31 + serviceToken.hashCode()) * 31 +
            regionId.hashCode()

    override fun toString(): String =
        "NewCardBindingRequestDto(cardDataEncrypted=$cardDataEncrypted, hashAlgorithm=$hashAlgorithm, " +
            "serviceToken=$serviceToken, regionId=$regionId)"
}
