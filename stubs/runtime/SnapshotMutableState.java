package runtime;

/**
 * Stand-in for Compose runtime's snapshot mutable state (Compose is not a dependency): a value
 * that is replaced only when the policy finds the new one different.
 */
public final class SnapshotMutableState implements MutableState {
    private final MutationPolicy policy;
    private Object value;

    public SnapshotMutableState(Object value, MutationPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!policy.equivalent(this.value, value)) {
            this.value = value;
        }
    }
}
