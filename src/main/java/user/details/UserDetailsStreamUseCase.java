/*
 * Flow use case layered on UserDetailsRepositoryFlow, running with the io dispatcher. It gets that
 * use case's flow through b_2.invokeWithUnit and wraps it in a StateFlowCollector built with the
 * argument 9.
 */
package user.details;

import app.store.StateFlowCollector;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.imagepipeline.nativecode.b_2;

import dispatchers.AppDispatchers;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import usecase.core.FlowUseCase;

public final class UserDetailsStreamUseCase extends FlowUseCase {

    public final UserDetailsRepositoryFlow userDetailsUseCase;

    public UserDetailsStreamUseCase(
            AppDispatchers dispatchers,
            UserDetailsRepositoryFlow userDetailsUseCase
    ) {
        // The base receives dispatchers.io before the null check on dispatchers, so a null
        // dispatchers throws there instead.
        super(dispatchers.io);
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(userDetailsUseCase, "userDetailsUseCase");
        this.userDetailsUseCase = userDetailsUseCase;
    }

    @Override
    public final Flow createFlow(Object input) {
        // The input must be Unit or null, because any other type fails the cast.
        Unit unit = (Unit) input;
        Flow source = b_2.invokeWithUnit(this.userDetailsUseCase);
        return new StateFlowCollector(source, 9);
    }
}
