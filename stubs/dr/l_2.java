package dr;

import kotlin.jvm.functions.Function2;

/** Minified name of the Kotlin runtime's Function2. */
public interface l_2 extends Function2<Object, Object, Object> {
}
