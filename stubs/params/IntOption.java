package params;

/** Stand-in for the React Native navigation library's number option (its Number, in dp or sp). */
public class IntOption extends Param<Integer> {
    public IntOption() {
    }

    public IntOption(Integer value) {
        super(value);
    }
}
