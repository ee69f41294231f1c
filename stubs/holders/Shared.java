package holders;

/** Stand-in for a shared library object the merged helper class keeps a slot for (never set in the tree). */
public final class Shared {
}
