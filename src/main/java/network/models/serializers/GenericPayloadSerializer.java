/*
 * Encodes and decodes GenericPayloadDto for one data type, which is given as the serializer for
 * the data element. serialize writes data, code and status as elements 0 to 2 inside one
 * structure. deserialize reads elements in whatever order the decoder reports them and records
 * each arrival in a bit mask. It then passes that mask to the DTO constructor, which rejects
 * incomplete input.
 */
package network.models.serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GenericPayloadSerializer implements GeneratedSerializer {
    public final PluginGeneratedSerialDescriptor descriptor;
    public final KSerializer typeSerial0;

    public GenericPayloadSerializer(KSerializer typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        // Each instance builds its own descriptor with itself as the generated serializer. The
        // element order must match the indices used in serialize, deserialize and
        // childSerializers.
        PluginGeneratedSerialDescriptor serialDesc =
                new PluginGeneratedSerialDescriptor("com.yandex.pay.core.network.models.Payload", this, 3);
        serialDesc.addElement("data", false);
        serialDesc.addElement("code", false);
        serialDesc.addElement("status", false);
        descriptor = serialDesc;
        this.typeSerial0 = typeSerial0;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Exposes the data element serializer as the only type parameter serializer.
        return new KSerializer[]{typeSerial0};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GenericPayloadDto payloadValue = (GenericPayloadDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(payloadValue, "value");
        PluginGeneratedSerialDescriptor serialDesc = this.descriptor;
        // Every element write must sit between beginStructure and endStructure on the same
        // descriptor.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        GenericPayloadDtoCompanion companion = GenericPayloadDto.Companion;
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        KSerializer typeSerial0Local = typeSerial0;
        Intrinsics.checkNotNullParameter(typeSerial0Local, "typeSerial0");
        output.encodeSerializableElement(serialDesc, 0, typeSerial0Local, payloadValue.data);
        output.encodeIntElement(serialDesc, 1, payloadValue.code);
        output.encodeStringElement(serialDesc, 2, payloadValue.status);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = this.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The returned flag is ignored, so the index-driven loop below handles sequential decoders
        // as well.
        input.decodeSequentially();
        Object payload = null;
        String status = null;
        int code = 0;
        int bitMask = 0;
        boolean isReading = true;
        // Read elements until the end of the structure; bitMask records which elements were present.
        while (isReading) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index != -1) {
                if (index == 0) {
                    // Passing the previous payload lets the decoder combine a repeated data
                    // element with what was already read.
                    payload = input.decodeSerializableElement(serialDesc, 0, typeSerial0, payload);
                    bitMask |= 1;
                    continue;
                }
                if (index == 1) {
                    code = input.decodeIntElement(serialDesc, 1);
                    bitMask |= 2;
                    continue;
                }
                if (index != 2) {
                    // Any index above 2 names an element this descriptor does not have.
                    throw new UnknownFieldException(index);
                }
                status = input.decodeStringElement(serialDesc, 2);
                bitMask |= 4;
                continue;
            }
            isReading = false;
        }
        input.endStructure(serialDesc);
        // For example, input holding code and status but no data leaves bitMask at 6, and the
        // constructor then throws a missing-field error.
        return new GenericPayloadDto<>(bitMask, payload, code, status);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order mirrors the descriptor: the data serializer, then int for code, then string
        // for status.
        return new KSerializer[]{typeSerial0, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
}
