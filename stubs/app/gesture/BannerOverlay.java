package app.gesture;

/** Stand-in for an overlay library's Banner overlay (not a dependency): presenting shows it. */
public class BannerOverlay extends Overlay {
    public void present() {
        state = 2;
    }
}
