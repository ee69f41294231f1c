/*
 * Untyped boolean test on a single value.
 */
package ui.view;

public interface ValuePredicate {
    boolean test(Object obj);
}
