package app.flow6;

/**
 * Common type of the screens' UI messages (actions, effects and events).
 */
public interface UiMessage {
}
