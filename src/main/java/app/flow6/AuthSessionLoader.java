/*
 * Flow use case that turns a purchase token into a flow. createFlow takes the token's string value
 * and wraps a SendWithTokenLambda, built from this loader and that value, in a SuspendFlow. The
 * API, session manager and bindings provider are kept as fields for that lambda, and the base
 * class is given the IO dispatcher.
 */
package app.flow6;

import app.billing.SessionManager;
import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;
import app.flow.SuspendFlow;
import app.model.cards.PurchaseToken;
import app.request.RequestExecutorApi;
import trust.BindingsProvider;
import kotlinx.coroutines.flow.Flow;
import usecase.core.FlowUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class AuthSessionLoader extends FlowUseCase {
    public final RequestExecutorApi api;
    public final SessionManager authFacade;
    public final BindingsProvider trustEnvironment;

    public AuthSessionLoader(ConfigStore coroutineDispatchers, RequestExecutorApi api, SessionManager authFacade, BindingsProvider trustEnvironment) {
        // The dispatchers argument must be an AppDispatchers, because it is cast to read its io
        // dispatcher. This runs before the null checks, since the super call has to come first, so
        // a null argument fails here with a NullPointerException.
        super(((AppDispatchers) coroutineDispatchers).io);
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(authFacade, "authFacade");
        Intrinsics.checkNotNullParameter(trustEnvironment, "trustEnvironment");
        this.api = api;
        this.authFacade = authFacade;
        this.trustEnvironment = trustEnvironment;
    }

    @Override
    public final Flow createFlow(Object obj) {
        // The argument must be a PurchaseToken or the cast throws; only its string value is passed
        // on.
        String params = ((PurchaseToken) obj).value;
        Intrinsics.checkNotNullParameter(params, "params");
        SendWithTokenLambda sendWithTokenLambda = new SendWithTokenLambda(this, params, null);
        return new SuspendFlow(sendWithTokenLambda);
    }
}
