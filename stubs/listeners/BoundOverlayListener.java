package listeners;

/** Stand-in for the React Native navigation library's listener bound to one overlay, which closes it. */
public interface BoundOverlayListener extends OverlayListener {
}
