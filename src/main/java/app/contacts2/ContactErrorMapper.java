package app.contacts2;

import app.errors.ErrorMapper;
import app.flow5.ErrorHandlerDelegate;
import app.types.TypeHelper;
import model.contact.ErrorResult;
import network.BackendException;

public final class ContactErrorMapper implements ErrorMapper {
    public final TypeHelper fallbackMapper = new TypeHelper();
    public final ErrorHandlerDelegate mapErrorUseCase;

    public ContactErrorMapper(ErrorHandlerDelegate mapRemoteContactChangesErrorUseCase) {
        ro.b_2.p(mapRemoteContactChangesErrorUseCase, "mapRemoteContactChangesErrorUseCase");
        this.mapErrorUseCase = mapRemoteContactChangesErrorUseCase;
    }

    /**
     * Only a BackendException goes to the delegate. Any other throwable, including null, maps to
     * ErrorResult(3).
     */
    public final ErrorResult mapError(Throwable _throwable) {
        if (_throwable instanceof BackendException) {
            Throwable _there = ((BackendException) _throwable);
            // The cast to Throwable only widens the type, so the delegate gets the original
            // exception.
            return mapErrorUseCase.delegate.map((Throwable) _there);
        } else {
            fallbackMapper.getClass();
            return new ErrorResult(3);
        }
    }

    @Override
    public final ErrorResult map(Throwable throwable) {
        return mapError(throwable);
    }
}
