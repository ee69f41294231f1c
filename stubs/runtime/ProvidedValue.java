package runtime;

/**
 * Stand-in for Compose runtime's ProvidedValue (Compose is not a dependency): a value provided
 * for a composition-local key.
 */
public final class ProvidedValue {
    public final Object key;
    public final Object value;

    public ProvidedValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
