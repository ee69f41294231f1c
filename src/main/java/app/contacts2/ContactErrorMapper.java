/*
 * Maps throwables from contact changes into ErrorResult values. ApiException instances go to the
 * delegate held inside the injected ErrorHandlerDelegate, and everything else gets a fixed result.
 * map is a plain alias of mapError.
 */
package app.contacts2;

import errors.ErrorMapper;
import app.flow5.ErrorHandlerDelegate;
import app.signup.verify.ValidationErrorMapper;
import model.contact.ErrorResult;
import app.payment2.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class ContactErrorMapper implements ErrorMapper {
    public final ValidationErrorMapper fallbackMapper = new ValidationErrorMapper();
    public final ErrorHandlerDelegate mapErrorUseCase;

    public ContactErrorMapper(ErrorHandlerDelegate mapRemoteContactChangesErrorUseCase) {
        Intrinsics.checkNotNullParameter(mapRemoteContactChangesErrorUseCase, "mapRemoteContactChangesErrorUseCase");
        this.mapErrorUseCase = mapRemoteContactChangesErrorUseCase;
    }

    /**
     * Only an ApiException goes to the delegate. Any other throwable, including null, maps to
     * ErrorResult(3).
     */
    public final ErrorResult mapError(Throwable _throwable) {
        if (_throwable instanceof ApiException) {
            Throwable _there = ((ApiException) _throwable);
            // The delegate's result is returned unchanged; this class adds no mapping of its own
            // for API errors.
            return mapErrorUseCase.delegate.mapError((Throwable) _there);
        } else {
            fallbackMapper.getClass();
            return new ErrorResult(3);
        }
    }

    public final ErrorResult map(Throwable throwable) {
        return mapError(throwable);
    }
}
