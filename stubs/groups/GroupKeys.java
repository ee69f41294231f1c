package groups;

/** Stand-in for Compose runtime's group keys of composition-local providers (Compose is not a dependency). */
public final class GroupKeys {
    public static final Object provider = new Object();
    public static final Object providerValues = new Object();
    public static final Object compositionLocalMap = new Object();

    private GroupKeys() {
    }
}
