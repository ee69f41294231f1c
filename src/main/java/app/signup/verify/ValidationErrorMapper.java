package app.signup.verify;

import model.contact.ErrorResult;

import apierrors.ApiErrorBody;
import apierrors.ValidationErrorBody;

import mappers.ErrorMapper;

import network.ApiException;

import runtime.Intrinsics;

public final class ValidationErrorMapper implements ErrorMapper {

    @Override
    public final ErrorResult map(Throwable error) {
        // 1 = mail validation, 2 = phone validation, 3 = any other error
        int ordinal = 3;
        // Anything that is not an ApiException maps straight to 3.
        if (!(error instanceof ApiException)) {
            return new ErrorResult(3);
        }
        ApiErrorBody apiErrorBody = ((ApiException) error).body;
        // Other body types, unknown codes and a null code all keep the fallback 3.
        if (apiErrorBody instanceof ValidationErrorBody) {
            String errorCode = ((ValidationErrorBody) apiErrorBody).error.code;

            if (Intrinsics.areEqual(errorCode, "mail_validation_error")) {
                ordinal = 1;
            } else if (Intrinsics.areEqual(errorCode, "phone_validation_error")) {
                ordinal = 2;
            }
        }

        return new ErrorResult(ordinal);
    }
}
