/*
 * Encodes and decodes AuthSession as a structure with one required string element, "value", which
 * is written from and read into the service token. Serializing writes element 0 through the
 * composite encoder from SettingsEnumNames.resolveBinder and closes the structure. Deserializing
 * reads element indices until the end marker, then hands the bitmask of seen fields and the
 * decoded string to the AuthSession constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package trust

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.settings.SettingsEnumNames

@OptIn(InternalSerializationApi::class)
object ServiceTokenSerializer : GeneratedSerializer<AuthSession> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.yandex.pay.core.network.models.trust.ServiceToken", this, 1).apply {
        addElement("value", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: AuthSession) {
        val serialDesc = descriptor
        val output = SettingsEnumNames.resolveBinder(encoder, serialDesc, "output", serialDesc, "serialDesc")
        output.encodeStringElement(serialDesc, 0, value.serviceToken)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): AuthSession {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)

        input.decodeSequentially()
        var value: String? = null
        var seen = 0
        var isRunning = true

        // Index -1 is CompositeDecoder.DECODE_DONE and stops the loop; index 0 stores the string
        // and sets bit 0 of seen, and other indices throw UnknownFieldException. With no "value"
        // in the input, AuthSession receives seen = 0 and a null token; a repeated "value" keeps
        // the last string read.
        while (isRunning) {
            when (val index = input.decodeElementIndex(serialDesc)) {
                -1 -> {
                    isRunning = false
                }
                0 -> {
                    value = input.decodeStringElement(serialDesc, 0)
                    seen = seen or 1
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(serialDesc)

        return AuthSession(seen, value)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer())
}
