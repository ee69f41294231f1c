package app.gesture;

/** Stand-in for an overlay library's Toast overlay (not a dependency): presenting shows it. */
public class ToastOverlay extends Overlay {
    public void present() {
        state = 2;
    }
}
