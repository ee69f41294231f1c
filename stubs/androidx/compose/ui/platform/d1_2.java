package androidx.compose.ui.platform;

/**
 * Stand-in for Compose UI's composition locals (minified name; Compose is not a dependency):
 * {@code e} is LocalDensity, the key a composer reads the current units.Density under.
 */
public final class d1_2 {
    public static final Object e = new Object();

    private d1_2() {
    }
}
