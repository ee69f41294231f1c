package runtime;

/**
 * Stand-in for Compose runtime's derived-state observers holder, private in runtime 1.7.7: a
 * thread-local slot; {@code p()} reads it and {@code G(value)} writes it.
 */
public final class SnapshotObservers {
    public static final Local observersLocal = new Local();

    private SnapshotObservers() {
    }

    public static final class Local extends ThreadLocal<Object> {
        public Object p() {
            return get();
        }

        public void G(Object value) {
            set(value);
        }
    }
}
