package runtime;

/**
 * Stand-in for Compose runtime's ProvidedValue, whose constructor is internal in runtime 1.7.7 and
 * which goes into Compose's sealed CompositionLocalMap, not runtime.CompositionLocalMap: a value
 * provided for a composition-local key.
 */
public final class ProvidedValue {
    public final Object key;
    public final Object value;

    public ProvidedValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
