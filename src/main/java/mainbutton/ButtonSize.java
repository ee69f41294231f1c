/*
 * Two size options for a main button: full and small.
 */
package mainbutton;

public enum ButtonSize {
    FULL,
    SMALL
}
