package app.gesture;

/**
 * Stand-in for an overlay library's overlay (not a dependency): its state (2 = shown), dismissal
 * and release, as the posted overlay actions use them.
 */
public class Overlay {
    public int state;

    public void dismiss(boolean animated) {
        state = 0;
    }

    public void release() {
    }
}
