package runtime;

/** Stand-in for Compose runtime's RecomposeScope (Compose is not a dependency). */
public interface RecomposeScope {
}
