/*
 * Two size constants, SHORT and LARGE, with no fields or behavior.
 */
package ui.sizing;

public enum ViewSize {
    SHORT,
    LARGE
}
