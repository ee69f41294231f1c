package routing;

/** What a bottom-sheet router runs its commands against (SharedTransitionProvider). */
public interface Destination {
}
