package factories;

/** Stand-in for the image library's FactoryPools.Factory: creates a pooled object. */
public interface Factory {
    Object create();
}
