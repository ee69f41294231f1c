package groups;

/**
 * Stand-in for Compose runtime's group keys of composition-local providers (internal in runtime
 * 1.7.7).
 */
public final class GroupKeys {
    public static final Object provider = new Object();
    public static final Object providerValues = new Object();
    public static final Object compositionLocalMap = new Object();

    private GroupKeys() {
    }
}
