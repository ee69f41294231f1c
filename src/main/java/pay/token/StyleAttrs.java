/*
 * Holds a shared array of two int constants.
 */
package pay.token;

public abstract class StyleAttrs {
    public static final int[] styleAttrs = {2130970079, 2130970080};
}
