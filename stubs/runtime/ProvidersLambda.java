package runtime;

import java.util.HashMap;
import java.util.Map;

import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a lambda of Compose runtime's composition-local provider, merged with others (a
 * compiler-made class, not Compose API). Kind 1: the composition-local map of the parent scope
 * with the provided values (Compose's ProvidedValue) put over it, by their composition local.
 */
public final class ProvidersLambda implements Function2<Object, Object, Object> {
    private final int kind;
    private final ProvidedValue<?>[] values;
    private final CompositionLocalMap parentScope;

    public ProvidersLambda(int kind, ProvidedValue<?>[] values, CompositionLocalMap parentScope) {
        this.kind = kind;
        this.values = values;
        this.parentScope = parentScope;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Map<Object, Object> map = new HashMap<>(parentScope.values);
        for (ProvidedValue<?> value : values) {
            map.put(value.getCompositionLocal(), value.getValue());
        }
        return new CompositionLocalMap(map);
    }
}
