package runtime;

import java.util.Objects;

/** Stand-in for Compose runtime's structural equality policy (Compose is not a dependency). */
public final class StructuralEqualityPolicy implements MutationPolicy {
    public static final StructuralEqualityPolicy instance = new StructuralEqualityPolicy();

    private StructuralEqualityPolicy() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
