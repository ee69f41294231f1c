/*
 * Flow use case that exposes the state flow of the cartInfoRepository holder, running on the io
 * dispatcher of AppDispatchers.
 */
package cartinfo;

import app.factory.NullFragmentHolder;
import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import usecase.core.FlowUseCase;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class CartInfoStore extends FlowUseCase {
    public final NullFragmentHolder cartInfoRepository;

    public CartInfoStore(ConfigStore dispatcher, NullFragmentHolder cartInfoRepository) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(cartInfoRepository, "cartInfoRepository");
        // The ConfigStore must be an AppDispatchers, or this cast throws ClassCastException before
        // the field is set.
        super(((AppDispatchers) dispatcher).io);
        this.cartInfoRepository = cartInfoRepository;
    }

    @Override
    public final Flow createFlow(Object obj) {
        // Takes no real parameter; any argument that is neither null nor Unit fails this cast.
        Unit params = (Unit) obj;
        return (StateFlow) this.cartInfoRepository.getState();
    }
}
