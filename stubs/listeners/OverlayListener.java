package listeners;

/** Stand-in for the React Native navigation library's listener of an overlay command: its result. */
public interface OverlayListener {
    void onResult(Object result);
}
