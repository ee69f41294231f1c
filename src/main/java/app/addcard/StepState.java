/*
 * Declares no members, so it only gives step states a common type.
 */
package app.addcard;

public interface StepState {
}
