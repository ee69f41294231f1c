package screens;

/**
 * The route key of the screen a failed one-button payment restarts on. The full-screen router
 * ignores a key no route is registered for.
 */
public final class Destination {
    private Destination() {
    }
}
