/*
 * Validates the phone of a ContactInfo, returning NoFailure or a FailedValidationError for
 * ContactField.PHONE. The error code is 1 for a null or empty value and 2 for a value that fails
 * both format checks. A number is first tried with PhoneNumberUtils.isGlobalPhoneNumber, and its
 * digits are counted only if that check rejects it.
 */
package app.contacts2;

import android.telephony.PhoneNumberUtils;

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

public final class PhoneValidationUseCase extends CoroutineUseCaseBase {

    public PhoneValidationUseCase(ConfigStore dispatchers) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        super(((AppDispatchers) dispatchers).defaultDispatcher);
    }

    @Override
    public final Object execute(Object _argument, Continuation $completion) {
        ContactInfo _argument2 = (ContactInfo) _argument;
        String phone = _argument2.getPhone();
        boolean invalidPhone = phone == null || phone.length() == 0;
        if (invalidPhone) {
            return new FailedValidationError(new FailedValidation(ContactField.PHONE, 1));
        } else {
            // isGlobalPhoneNumber accepts plain forms like "+79991234567" but returns false once
            // spaces or parentheses appear. That is why the fallback strips everything except
            // digits.
            if (!PhoneNumberUtils.isGlobalPhoneNumber(phone)) {
                // Not in a global format: accept it if it holds 11 or 12 digits
                StringBuilder filterTo = new StringBuilder();

                for (char element : phone.toCharArray()) {
                    if (Character.isDigit(element)) {
                        filterTo.append(element);
                    }
                }

                String phoneNumberWithoutFormat = filterTo.toString();
                Intrinsics.checkNotNullExpressionValue(phoneNumberWithoutFormat, "filterTo(StringBuilder(), predicate).toString()");
                int length = phoneNumberWithoutFormat.length();
                // Trace: "+7 (999) 123-45-67" fails the global check, keeps 11 digits and passes.
                // "(12) 345" keeps 5 digits and gets code 2. Thirteen or more digits also get code
                // 2.
                boolean ruNumberWithoutFormat = 11 <= length && length < 13;
                if (!ruNumberWithoutFormat) {
                    return new FailedValidationError(new FailedValidation(ContactField.PHONE, 2));
                }
            }
        }
        return NoFailure.INSTANCE;
    }
}
