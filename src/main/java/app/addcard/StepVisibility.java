package app.addcard;

/**
 * Visibility of the add-card screen's hint: Hidden, Initial or Loading.
 */
public interface StepVisibility {
}
