package androidx.compose.ui.platform;

/**
 * Compose UI's composition locals under a minified name: {@code e} is Compose's LocalDensity, the
 * key a composer reads the current units.Density under.
 */
public final class d1_2 {
    public static final Object e = CompositionLocalsKt.getLocalDensity();

    private d1_2() {
    }
}
