package runtime;

/**
 * Stand-in for Compose runtime's Composer, a sealed interface in runtime 1.7.7 that
 * runtime.ComposerImpl can't implement: the composer a composable function is handed.
 */
public interface Composer {
}
