package of;

import app.gesture.Overlay;

/** Stand-in for an overlay library's manager (not a dependency): the overlay it shows now, if any. */
public class OverlayManager {
    public Overlay current;
}
