/*
 * Validates the email of a ContactInfo and reports either NoFailure or a FailedValidationError for
 * ContactField.EMAIL. It hands the default dispatcher from AppDispatchers to its base class and
 * does no suspending work of its own.
 */
package app.contacts2;

import android.util.Patterns;

import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;

import model.contact.ContactField;
import model.contact.ContactInfo;
import model.contact.FailedValidation;
import model.contact.FailedValidationError;
import model.contact.NoFailure;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import usecase.core.CoroutineUseCaseBase;

public final class EmailValidationUseCase extends CoroutineUseCaseBase {

    public EmailValidationUseCase(ConfigStore dispatchers) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        super(((AppDispatchers) dispatchers).defaultDispatcher);
    }

    @Override
    public final Object execute(Object _argument, Continuation $completion) {
        ContactInfo _argument2 = (ContactInfo) _argument;
        String address = _argument2.getEmail();
        // Null and the empty string both count as missing. Whitespace is not trimmed, so " " goes
        // on to the pattern check and gets code 2.
        boolean empty = address == null || address.length() == 0;
        // Code 1: missing value, code 2: malformed value
        if (empty) {
            return new FailedValidationError(new FailedValidation(ContactField.EMAIL, 1));
        } else {
            if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                return new FailedValidationError(new FailedValidation(ContactField.EMAIL, 2));
            }
        }
        return NoFailure.INSTANCE;
    }
}
