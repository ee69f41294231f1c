package serialsupport;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Stand-in for the kotlinx.serialization runtime's missing-field thrower (renamed); hands on to
 * the library call.
 */
public final class SerializationHelper {
    private SerializationHelper() {
    }

    /** throwMissingFieldException: names the required elements absent from {@code seen}. */
    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
