package runtime;

/**
 * Stand-in for Compose runtime's RecomposeScope: its one implementation here is
 * runtime.RecomposeScopeImpl, which stands for Compose's internal class and has no recomposer to
 * invalidate, so it can't implement Compose's.
 */
public interface RecomposeScope {
}
