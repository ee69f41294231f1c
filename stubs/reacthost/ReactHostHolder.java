package reacthost;

/** Stand-in for the React Native navigation library's holder of the React host (its gateway), which its React views are given. */
public class ReactHostHolder {
}
