package descriptor;

/** Stand-in for the React Native navigation library's component descriptor (a presenter's source). */
public class Descriptor {
}
