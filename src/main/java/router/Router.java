package router;

/** Moves between the SDK's screens (CommandRouter full-screen, Presenter in the bottom sheet). */
public interface Router {
    void goBack();
}
