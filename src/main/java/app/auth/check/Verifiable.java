/*
 * Marks types that are Checkable, adding no members of its own.
 */
package app.auth.check;

public interface Verifiable extends Checkable {
}
