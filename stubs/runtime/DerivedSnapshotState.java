package runtime;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose runtime's derived state (Compose is not a dependency): a value computed by
 * its calculation when read.
 */
public final class DerivedSnapshotState {
    private final MutationPolicy policy;
    private final Function0<?> calculation;

    public DerivedSnapshotState(MutationPolicy policy, Function0<?> calculation) {
        this.policy = policy;
        this.calculation = calculation;
    }

    public Object getValue() {
        return calculation.invoke();
    }
}
