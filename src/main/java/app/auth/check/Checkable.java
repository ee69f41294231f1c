/*
 * Declares a single boolean check through which implementers report their own validity.
 */
package app.auth.check;

public interface Checkable {

    boolean isValid();
}
