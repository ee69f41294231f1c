/*
 * Contract for a flow step that reports whether it is complete.
 */
package app.addcard;

public interface Step {
    boolean isComplete();
}
