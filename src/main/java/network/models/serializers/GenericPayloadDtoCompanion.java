/*
 * Creates a fresh GenericPayloadSerializer on every call, wrapping the given data element
 * serializer after a null check.
 */
package network.models.serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class GenericPayloadDtoCompanion {
    public final <T0> KSerializer serializer(KSerializer typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        return new GenericPayloadSerializer(typeSerial0);
    }
}
