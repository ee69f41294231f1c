/*
 * Flow use case that hands out the user details repository's state stream. It is set up with the
 * io dispatcher passed to the FlowUseCase base.
 */
package user.details;

import app.nfc.IntentFilterHolder;

import kotlin.jvm.internal.Intrinsics;

import dispatchers.AppDispatchers;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;

import usecase.core.FlowUseCase;

public final class UserDetailsRepositoryFlow extends FlowUseCase {

    public final IntentFilterHolder userDetailsRepository;

    public UserDetailsRepositoryFlow(
            AppDispatchers dispatchers,
            IntentFilterHolder userDetailsRepository
    ) {
        // The base receives dispatchers.io before dispatchers is null-checked, so a null
        // dispatchers throws there instead.
        super(dispatchers.io);
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(userDetailsRepository, "userDetailsRepository");
        this.userDetailsRepository = userDetailsRepository;
    }

    @Override
    public final Flow createFlow(Object input) {
        // The input must be Unit or null, because any other type fails the cast.
        Unit unit = (Unit) input;
        // getState's result must be a StateFlow, or the cast throws.
        return (StateFlow) this.userDetailsRepository.getState();
    }
}
