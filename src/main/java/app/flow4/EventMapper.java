package app.flow4;

import cards.CardDetails;
import app.flow6.RsaEncrypter;
import kotlin.coroutines.Continuation;
import usecase.DataCollector;

public final class EventMapper implements DataCollector {
    public final DataCollector delegate;

    public EventMapper(RsaEncrypter rsaEncrypter) {
        this.delegate = rsaEncrypter;
    }

    // Forwards each emitted card details value to the wrapped collector.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not CardDetails throws ClassCastException here; null passes the cast and
        // is forwarded.
        CardDetails cardDetails = (CardDetails) obj;
        return this.delegate.emit(cardDetails, continuation);
    }
}
