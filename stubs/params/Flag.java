package params;

/** Stand-in for the React Native navigation library's boolean option (its Bool). */
public class Flag extends Param<Boolean> {
    public Flag() {
    }

    public Flag(Boolean value) {
        super(value);
    }

    /** Set and false. */
    public boolean isFalse() {
        return hasValue() && !value;
    }
}
