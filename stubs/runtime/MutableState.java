package runtime;

/** Stand-in for Compose runtime's MutableState (Compose is not a dependency). */
public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
