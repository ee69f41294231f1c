package runtime;

/**
 * Stand-in for Compose runtime's Composer (Compose is not a dependency, and the code reaches
 * internals the library doesn't expose): the composer a composable function is handed.
 */
public interface Composer {
}
