package app.flow4;

import app.model.cards.CardDetails;
import app.flow6.RsaEncrypter;
import kotlin.coroutines.Continuation;
import usecase.core.CoroutineUseCaseBase;

public final class EventMapper extends CoroutineUseCaseBase {

    public EventMapper(RsaEncrypter rsaEncrypter) {
        super(rsaEncrypter);
    }

    // Encrypts one card details value with the wrapped encrypter, on the caller's dispatcher; a
    // failure throws.
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not CardDetails throws ClassCastException here; null passes the cast and
        // is forwarded.
        CardDetails cardDetails = (CardDetails) obj;
        return execute(cardDetails, continuation);
    }
}
