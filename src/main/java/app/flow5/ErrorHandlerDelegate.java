/*
 * Turns a Throwable into an ErrorResult by forwarding it to the ValidationErrorMapper passed in,
 * which is held as a plain ErrorMapper. mapError and handle give the same result, since mapError
 * calls handle and handle calls the delegate's mapError.
 */
package app.flow5;

import app.signup.verify.ValidationErrorMapper;

import errors.ErrorMapper;

import model.contact.ErrorResult;

// Delegates error mapping.
public final class ErrorHandlerDelegate implements ErrorMapper {
    public final ErrorMapper delegate;

    public ErrorHandlerDelegate(ValidationErrorMapper mapper) {
        this.delegate = mapper;
    }

    public final ErrorResult handle(final Throwable throwable) {
        return delegate.mapError(throwable);
    }

    @Override
    public final ErrorResult mapError(Throwable t) {
        return handle(t);
    }
}
