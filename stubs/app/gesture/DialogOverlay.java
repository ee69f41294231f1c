package app.gesture;

/** Stand-in for an overlay library's Dialog overlay (not a dependency); dismissed as any overlay. */
public class DialogOverlay extends Overlay {
}
