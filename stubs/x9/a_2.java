package x9;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stand-in for a merged library helper class (minified name); each member hands on to the library
 * call it stands for.
 */
public abstract class a_2 {
    /** kotlin.collections.MapsKt.mapOf(pair): a one-entry map. */
    public static Map w(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
