/*
 * States a main button can be in: enabled, disabled or loading.
 */
package mainbutton;

public enum ButtonState {
    ENABLED,
    DISABLED,
    LOADING
}
