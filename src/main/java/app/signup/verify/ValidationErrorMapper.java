/*
 * Maps a failure to an ErrorResult code. An API error whose code marks mail or phone validation
 * gets its own number, and every other failure gets the fallback.
 */
package app.signup.verify;

import model.contact.ErrorResult;

import app.errors.ErrorPayloadDto;

import network.models.serializers.GenericPayloadDto;

import errors.ErrorMapper;

import app.payment2.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationErrorMapper implements ErrorMapper {

    @Override
    public final ErrorResult mapError(Throwable error) {
        // 1 = mail validation, 2 = phone validation, 3 = any other error
        int ordinal = 3;
        if (!(error instanceof ApiException)) {
            return new ErrorResult(3);
        }
        // getError must not return null, since its data field is read next.
        GenericPayloadDto<ErrorPayloadDto> apiErrorBody = ((ApiException) error).getError();
        // An answer without an error and any other code keep the fallback 3.
        if (apiErrorBody.data != null) {
            String errorCode = apiErrorBody.data.getCode();

            // Intrinsics.areEqual is null-safe, so a missing code also stays at 3. A code of
            // phone_validation_error, for example, yields ErrorResult(2).
            if (Intrinsics.areEqual(errorCode, "mail_validation_error")) {
                ordinal = 1;
            } else if (Intrinsics.areEqual(errorCode, "phone_validation_error")) {
                ordinal = 2;
            }
        }

        return new ErrorResult(ordinal);
    }
}
