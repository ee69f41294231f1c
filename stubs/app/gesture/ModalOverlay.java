package app.gesture;

/** Stand-in for an overlay library's modal overlay (not a dependency): its content update. */
public class ModalOverlay extends Overlay {
    public void update() {
    }
}
