/*
 * Token payment screen model. It starts from a one-button state in which user details and content
 * are loading and payment is initial, and exposes a separate state flow as its screen state. The
 * constructor passes the initial state and shared services to PaymentViewModel. It stores its own
 * collaborators, creates the state flow and then starts two jobs: FlowCollectSuspend and
 * StateCollectSuspend. TokenEffectCollector in mode 0 emits PaymentInfo into that same state flow.
 */
package app.state;

import app.cashback2.CashbackLoader;
import app.flow.TokenCheckoutInteractor;
import app.flow2.PaymentResultHandler;
import app.flow3.StoreConfig;
import app.image2.PipelineUtils;
import app.navigation3.Navigator;
import app.pay.analytics.RequestHandler;
import app.ui3.InitialPaymentState;
import app.ui3.LoadingContent;
import app.ui3.LoadingUserDetails;
import app.ui3.OneButtonScreenState;
import app.ui3.PaymentViewModel;
import cards2.DefaultCardFlowUseCase;
import variants.VariantScreensProvider;
import user.details.UserDetailsRepositoryFlow;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

public final class TokenScreenViewModel extends PaymentViewModel {

    public final RequestHandler metrica;
    public final PaymentResultHandler tokenFinishHandler;
    public final DefaultCardFlowUseCase defaultCardUseCase;
    public final CashbackLoader tokenPaymentDetailsUseCase;
    public final TokenCheckoutInteractor tokenCheckoutInteractor;
    public final MutableStateFlow state;

    public final MutableStateFlow screenState;

    public TokenScreenViewModel(StoreConfig storeConfig, Navigator router, UserDetailsRepositoryFlow userDetailsRepositoryFlow, VariantScreensProvider variantScreensProvider, RequestHandler requestHandler, PaymentResultHandler paymentResultHandler, DefaultCardFlowUseCase defaultCardFlowUseCase, CashbackLoader cashbackLoader, TokenCheckoutInteractor tokenCheckoutInteractor) {
        // Java runs super first, so PaymentViewModel receives these arguments before the null
        // checks below.
        super(storeConfig, router, new TokenOneButtonState(new OneButtonScreenState(LoadingUserDetails.instance, LoadingContent.instance, InitialPaymentState.instance)), variantScreensProvider, userDetailsRepositoryFlow, defaultCardFlowUseCase);

        // Each string is the name reported in the NullPointerException when that argument is null.
        // Several of these names differ from the Java parameter names.
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(userDetailsRepositoryFlow, "getUserDetailsUseCase");
        Intrinsics.checkNotNullParameter(variantScreensProvider, "variantScreensProvider");
        Intrinsics.checkNotNullParameter(requestHandler, "metrica");
        Intrinsics.checkNotNullParameter(paymentResultHandler, "tokenFinishHandler");
        Intrinsics.checkNotNullParameter(defaultCardFlowUseCase, "getDefaultCardUseCase");
        Intrinsics.checkNotNullParameter(cashbackLoader, "getTokenPaymentDetailsUseCase");
        Intrinsics.checkNotNullParameter(tokenCheckoutInteractor, "tokenCheckoutInteractor");
        this.metrica = requestHandler;
        this.tokenFinishHandler = paymentResultHandler;
        this.defaultCardUseCase = defaultCardFlowUseCase;
        this.tokenPaymentDetailsUseCase = cashbackLoader;
        this.tokenCheckoutInteractor = tokenCheckoutInteractor;
        // Starts at InitialPaymentState, matching the payment part of the initial one-button
        // state.
        this.state = StateFlowKt.MutableStateFlow(InitialPaymentState.instance);
        // Aliases the same flow object, so values emitted into state are what getScreenState
        // observers see.
        this.screenState = this.state;

        // Both jobs start only after every field is assigned, so they never observe an unset
        // collaborator.
        PipelineUtils.launchCollect(this, new FlowCollectSuspend(this));
        // Starts StateCollectSuspend through CoroutineBuilders.launch with the remaining fixed
        // arguments null, 0 and 3.
        CoroutineBuilders.launch(com.bumptech.glide.c_2.C0(this), null, 0, new StateCollectSuspend(this), 3);
    }

    @Override
    public final Flow getScreenState() {
        return this.screenState;
    }

    /**
     * The old state is only null-checked. The result always wraps the new screen state, discarding
     * the previous one.
     */
    public static TokenOneButtonState reduceState(TokenOneButtonState state, OneButtonScreenState oneButtonScreenState) {
        Intrinsics.checkNotNullParameter(state, "state");
        return new TokenOneButtonState(oneButtonScreenState);
    }
}
