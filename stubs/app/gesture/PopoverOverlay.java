package app.gesture;

/** Stand-in for an overlay library's Popover overlay (not a dependency); dismissed as any overlay. */
public class PopoverOverlay extends Overlay {
}
