/*
 * Writes and reads CardPaymentDetails, aliased PaymentSheetDto, as six required fields: country
 * and currency enums, merchant data, the order, a list of payment methods and an integer version.
 * Each enum is handled by an EnumSerializer built inline from a serial name and values(). The
 * merchant data uses MerchantDataDtoSerializer, the order uses OrderDtoSerializer, and each
 * payment method uses PaymentMethodDtoSerializer inside an ArrayListSerializer.
 * CheckoutDtoSerializer and ValidatePaymentSheetDtoSerializer both nest this serializer for their
 * sheet field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import network.models.serializers.IdentifiedNameDto as MerchantDataDto
import network.models.serializers.MerchantDataDtoSerializer
import gateway.Region as CountryCodeDto
import gateway.Currency2 as CurrencyCodeDto
import app.network.dto.CardPaymentDetails as PaymentSheetDto
import app.network.dto.OrderRequest as OrderDto
import app.network.dto.PaymentCardInfo as PaymentMethodDto

internal object PaymentSheetDtoSerializer : GeneratedSerializer<PaymentSheetDto> {
    /**
     * All six elements are required and none is nullable, so serialize writes every one without
     * any null or default checks.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.pay.core.network.models.paytoken.PaymentSheetDto",
        this,
        6
    ).apply {
        addElement("country_code", isOptional = false)
        addElement("currency_code", isOptional = false)
        addElement("merchant", isOptional = false)
        addElement("order", isOptional = false)
        addElement("payment_methods", isOptional = false)
        addElement("version", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(
        encoder: Encoder,
        obj: PaymentSheetDto
    ) {
        val output = encoder.beginStructure(descriptor)
        // country_code is written from cardInfo and currency_code from cardStatus. The same two
        // EnumSerializer constructions appear again in deserialize and in childSerializers, and
        // all copies must stay identical.
        output.encodeSerializableElement(descriptor, 0, EnumSerializer("com.yandex.pay.core.network.models.api.CountryCodeDto", CountryCodeDto.values()), obj.cardInfo)
        output.encodeSerializableElement(descriptor, 1, EnumSerializer("com.yandex.pay.core.network.models.api.CurrencyCodeDto", CurrencyCodeDto.values()), obj.cardStatus)
        output.encodeSerializableElement(descriptor, 2, MerchantDataDtoSerializer, obj.billing)
        // merchant is written from billing and order from order. Each uses its own nested
        // serializer, so the order also carries its item list.
        output.encodeSerializableElement(descriptor, 3, OrderDtoSerializer, obj.order)
        // payment_methods is written from items through a new ArrayListSerializer built for this
        // call.
        output.encodeSerializableElement(descriptor, 4, ArrayListSerializer(PaymentMethodDtoSerializer), obj.items)
        // version is a primitive Int, written without a nested serializer.
        output.encodeIntElement(descriptor, 5, obj.version)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PaymentSheetDto {
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        var bitMask0 = 0

        var local0: CountryCodeDto? = null
        var local1: CurrencyCodeDto? = null
        var local2: MerchantDataDto? = null
        var local3: OrderDto? = null
        var local4: List<PaymentMethodDto>? = null
        // local5 is a primitive Int that starts at 0. When version is absent the constructor still
        // receives 0, and only the clear 0x20 bit shows it was not read.
        var local5: Int = 0

        loop@ while (true) {
            // Bits run 1, 2, 4, 8, 0x10 and 0x20 for the six elements. A complete sheet gives 63,
            // and one without version gives 31.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> { local0 = input.decodeSerializableElement(descriptor, 0, EnumSerializer("com.yandex.pay.core.network.models.api.CountryCodeDto", CountryCodeDto.values()), local0); bitMask0 = bitMask0 or 1 }
                1 -> { local1 = input.decodeSerializableElement(descriptor, 1, EnumSerializer("com.yandex.pay.core.network.models.api.CurrencyCodeDto", CurrencyCodeDto.values()), local1); bitMask0 = bitMask0 or 2 }
                2 -> { local2 = input.decodeSerializableElement(descriptor, 2, MerchantDataDtoSerializer, local2); bitMask0 = bitMask0 or 4 }
                3 -> { local3 = input.decodeSerializableElement(descriptor, 3, OrderDtoSerializer, local3); bitMask0 = bitMask0 or 8 }
                4 -> { local4 = input.decodeSerializableElement(descriptor, 4, ArrayListSerializer(PaymentMethodDtoSerializer), local4); bitMask0 = bitMask0 or 0x10 }
                5 -> { local5 = input.decodeIntElement(descriptor, 5); bitMask0 = bitMask0 or 0x20 }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // Object-typed fields that were not read are passed as null next to the mask.
        return PaymentSheetDto(bitMask0, local0, local1, local2, local3, local4, local5)
    }

    /**
     * Child serializers are listed in index order; none is nullable, matching the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            EnumSerializer("com.yandex.pay.core.network.models.api.CountryCodeDto", CountryCodeDto.values()),
            EnumSerializer("com.yandex.pay.core.network.models.api.CurrencyCodeDto", CurrencyCodeDto.values()),
            MerchantDataDtoSerializer,
            OrderDtoSerializer,
            ArrayListSerializer(PaymentMethodDtoSerializer),
            IntSerializer
        )
    }
}
