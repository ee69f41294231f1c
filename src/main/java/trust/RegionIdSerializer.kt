/*
 * Encodes and decodes BindingsParser as a structure with a single required integer element named
 * "value", under the serial name set in the descriptor. Writing goes through the composite encoder
 * returned by SettingsEnumNames.resolveBinder, writes element 0 and ends the structure. Reading
 * loops over element indices, keeps the integer read and records in a bitmask whether it appeared,
 * then passes both to the BindingsParser constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package trust

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.settings.SettingsEnumNames

@OptIn(InternalSerializationApi::class)
object RegionIdSerializer : GeneratedSerializer<BindingsParser> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.yandex.pay.core.network.models.trust.RegionId", this, 1).apply {
        addElement("value", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: BindingsParser) {
        val serialDesc = descriptor
        val output = SettingsEnumNames.resolveBinder(encoder, serialDesc, "output", serialDesc, "serialDesc")
        output.encodeIntElement(serialDesc, 0, value.value)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): BindingsParser {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        input.decodeSequentially()

        var isRunning = true
        var seen = 0
        var value = 0

        // The loop ends at DECODE_DONE; index 0 reads the integer and sets bit 0 of seen, and any
        // other index throws UnknownFieldException. If "value" never arrives, seen and value both
        // stay 0; if it arrives twice, the second read wins.
        while (isRunning) {
            when (val i = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> isRunning = false
                0 -> {
                    value = input.decodeIntElement(serialDesc, 0)
                    seen = seen or 1
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(serialDesc)

        return BindingsParser(seen, value)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(Int.serializer())
}
