/*
 * Stateless ValidationOutcome with no reason field, exposed as a shared INSTANCE.
 */
package model.contact;

public final class UnspecifiedError implements ValidationOutcome {
    public static final UnspecifiedError INSTANCE = new UnspecifiedError();

}
