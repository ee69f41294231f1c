package runtime;

/** Stand-in for Compose runtime's SnapshotMutationPolicy (Compose is not a dependency). */
public interface MutationPolicy {
    boolean equivalent(Object a, Object b);
}
