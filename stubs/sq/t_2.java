package sq;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Stand-in for a minified Kotlin runtime name: kotlin.collections.EmptyMap, its INSTANCE as `a`
 * (the shared empty map, i.e. emptyMap()).
 */
public abstract class t_2 {
    public static final Map a = MapsKt.emptyMap();
}
