/*
 * Five sizes; ordinals run from MIN at 0 to MAX at 4.
 */
package paybutton;

public enum YPayButtonSize {
    MIN,
    SMALL,
    MEDIUM,
    LARGE,
    MAX
}
