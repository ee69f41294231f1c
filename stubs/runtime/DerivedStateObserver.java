package runtime;

/** Stand-in for Compose runtime's DerivedStateObserver, which is internal in runtime 1.7.7. */
public interface DerivedStateObserver {
}
