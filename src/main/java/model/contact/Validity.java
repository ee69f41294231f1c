/*
 * Validation state that reports whether it is a failure and whether it is the default.
 */
package model.contact;

public interface Validity {

    boolean isFailure();

    boolean isDefault();
}
