package params;

/**
 * Stand-in for the React Native navigation library's option value (its Param): a value that is
 * set or not.
 */
public class Param<T> {
    protected final T value;

    public Param() {
        this(null);
    }

    public Param(T value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }

    public boolean isPresent() {
        return hasValue();
    }

    public T get() {
        if (value == null) {
            throw new IllegalStateException("the option has no value");
        }
        return value;
    }

    public T getOrDefault(T defaultValue) {
        return value != null ? value : defaultValue;
    }

    public T getOrElse(T defaultValue) {
        return getOrDefault(defaultValue);
    }

    /** A value can be applied when it is set. */
    public boolean canApply() {
        return hasValue();
    }

    /** This option if set, else the default's. */
    public <P extends Param<T>> P or(P defaultValue) {
        @SuppressWarnings("unchecked")
        P self = (P) this;
        return hasValue() ? self : defaultValue;
    }
}
