package runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose runtime's CompositionLocalMap, a sealed interface in runtime 1.7.7 that the
 * code's provider lambda (runtime.ProvidersLambda) can't build: the composition-local values in
 * scope, by key.
 */
public final class CompositionLocalMap {
    public final Map<Object, Object> values;

    public CompositionLocalMap(Map<Object, Object> values) {
        this.values = new HashMap<>(values);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionLocalMap && values.equals(((CompositionLocalMap) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
