package runtime;

/** Stand-in for Compose runtime's DerivedStateObserver (Compose is not a dependency). */
public interface DerivedStateObserver {
}
