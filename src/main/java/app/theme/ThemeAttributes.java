/*
 * Holds three public static int arrays of two entries each, and no other members.
 */
package app.theme;

public abstract class ThemeAttributes {
    public static final int[] cardAttrs = {2130969192, 2130969229};
    public static final int[] sheetAttrs = {2130969773, 2130969965};
    public static final int[] buttonAttrs = {2130969472, 2130970081};
}
