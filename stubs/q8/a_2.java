package q8;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Stand-in for a merged serialization-runtime helper class (minified name); each member hands on
 * to the kotlinx.serialization call it stands for.
 */
public abstract class a_2 {
    /** throwMissingFieldException: names the required elements absent from {@code seen}. */
    public static void C0(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
