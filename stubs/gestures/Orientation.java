package gestures;

/** Stand-in for Compose foundation's Orientation (Compose is not a dependency). */
public enum Orientation {
    Vertical, Horizontal
}
