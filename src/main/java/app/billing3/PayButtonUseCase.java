/*
 * Returns a new TextKey holding the constant "pay" on every call, without suspending. It is bound
 * to the main dispatcher rather than io, and its Unit params are cast but never read.
 */
package app.billing3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;
import texts.TextKey;
import usecase.core.CoroutineUseCaseBase;

public final class PayButtonUseCase extends CoroutineUseCaseBase<Object, TextKey> {
    public PayButtonUseCase(ConfigStore dispatchers) {
        super(((AppDispatchers) dispatchers).main);
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        Unit params = (Unit) obj;
        return new TextKey("pay");
    }
}
