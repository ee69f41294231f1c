package params;

/** Stand-in for the React Native navigation library's colour option (its Colour, ARGB). */
public class IntegerOption extends Param<Integer> {
    public IntegerOption() {
    }

    public IntegerOption(Integer value) {
        super(value);
    }
}
