package kotlin.jvm.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Stand-in for a merged library helper class (minified name); each member hands on to the library
 * value it stands for.
 */
public abstract class j_2 {
    /** kotlinx.serialization's empty serializer array (EMPTY_SERIALIZER_ARRAY). */
    public static final KSerializer<?>[] b = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
}
