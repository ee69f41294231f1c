package strings;

/**
 * Stand-in for the image library's Objects.ToStringHelper: builds "ClassName{name=value, ...}".
 */
public final class ToStringHelper {
    private final String className;
    private final StringBuilder values = new StringBuilder();

    public ToStringHelper(String className, int unused) {
        this.className = className;
    }

    public ToStringHelper add(Object value, String name) {
        if (values.length() > 0) {
            values.append(", ");
        }
        values.append(name).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        return className + '{' + values + '}';
    }
}
