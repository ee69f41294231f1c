/*
 * Theme options that a caller can choose from.
 */
package pay.token;

public enum Theme {
    SYSTEM,
    LIGHT,
    DARK;

    Theme() {
    }
}
