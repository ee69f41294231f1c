/*
 * Pluggable two-argument equality test over untyped objects.
 */
package ui.view;

public interface EqualityChecker {
    boolean compare(Object obj1, Object obj2);
}
