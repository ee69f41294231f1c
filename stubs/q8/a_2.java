package q8;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Stand-in for a minified kotlinx.serialization helper class; each member hands on to the library.
 */
public abstract class a_2 {
    /** throwMissingFieldException(seen, goldenMask, descriptor). */
    public static void C0(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
