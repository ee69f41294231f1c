/*
 * Generic envelope of typed data, an integer code and a status string, all required. Its static
 * descriptor lists the same three elements as GenericPayloadSerializer, which creates instances
 * through the mask constructor.
 */
package network.models.serializers;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serialsupport.SerializationHelper;

@Serializable
public final class GenericPayloadDto<T> {
    public static final GenericPayloadDtoCompanion Companion = new GenericPayloadDtoCompanion();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // Element order fixes the bits the constructor checks: data is bit 0, code is bit 1 and
        // status is bit 2.
        PluginGeneratedSerialDescriptor serialDesc =
                new PluginGeneratedSerialDescriptor("com.yandex.pay.core.network.models.Payload",
                        null, 3);
        serialDesc.addElement("data", false);
        serialDesc.addElement("code", false);
        serialDesc.addElement("status", false);
        DESCRIPTOR = serialDesc;
    }

    public final T data;
    public final int code;
    public final String status;

    public GenericPayloadDto(int seen, Object data, int code, String status) {
        if (7 != (seen & 7)) {
            SerializationHelper.throwMissingField(seen, 7, DESCRIPTOR);
            throw null;
        }
        // Unchecked cast; the serializer that decoded data determines its runtime type.
        this.data = (T) data;
        this.code = code;
        this.status = status;
    }
}
