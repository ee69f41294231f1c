package app.addcard;

/**
 * State of the add-card screen's bottom button.
 */
public interface ButtonState {
}
