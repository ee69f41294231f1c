/*
 * Keeps the same two ints in three forms: a list of both, b alone in last, and a two-element array
 * in order a, b.
 */
package app.animation2;

import java.util.List;

import safearea.AnimatorUtils;

public final class IntPairHolder {

    public final List<Integer> items;
    public final int last;
    public final int[] array;

    public IntPairHolder(int a, int b) {
        this.items = AnimatorUtils.asList(new Integer[] {a, b});
        this.last = b;
        this.array = new int[] {a, b};
    }
}
