package sq;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stand-in for a minified Kotlin runtime name: kotlin.collections.MapsKt; `K` = mapOf(vararg pairs).
 */
public abstract class y_2 {
    public static Map K(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
