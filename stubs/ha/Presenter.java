package ha;

/** Stand-in for a library's presenter type (not a dependency), which appcompat's r_2 is. */
public interface Presenter {
}
