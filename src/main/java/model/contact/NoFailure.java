/*
 * Stateless ValidationResult exposed as a single shared INSTANCE.
 */
package model.contact;

public final class NoFailure implements ValidationResult {
    public static final NoFailure INSTANCE = new NoFailure();

}
