/*
 * Abstract store view model for the one-button payment screen, whose TokenOneButtonState wraps a
 * OneButtonScreenState. Construction launches StoreInitCoroutine, which starts the collectors.
 * Each of the three reduceState overloads rebuilds the screen state and replaces one part, keeping
 * the other two: the content from the default card's bank logo, the payment state, or the user
 * details. refresh launches another PaymentEventCollector, and retry navigates to Destination
 * after the base retry.
 */
package app.ui3;

import app.flow3.StoreConfig;

import app.image2.PipelineUtils;

import app.state.TokenOneButtonState;

import app.store2.StoreViewModel;

import cards2.DefaultCardFlowUseCase;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.imagepipeline.nativecode.b_2;

import router.Router;

import screens.Destination;

import user.details.UserDetailsRepositoryFlow;

import variants.VariantScreensProvider;

import app.cards.BankLogo;

import kotlinx.coroutines.flow.Flow;

import yg.PayCardInfo;

public abstract class PaymentViewModel extends StoreViewModel<TokenOneButtonState, PaymentStep> {

    public final DefaultCardFlowUseCase getDefaultCardUseCase;
    public final UserDetailsRepositoryFlow getUserDetailsUseCase;
    public final VariantScreensProvider variantScreensProvider;

    public PaymentViewModel(
            StoreConfig storeConfig,
            Router router,
            TokenOneButtonState state,
            VariantScreensProvider variantScreensProvider,
            UserDetailsRepositoryFlow getUserDetailsUseCase,
            DefaultCardFlowUseCase getDefaultCardUseCase
    ) {
        // super must run first in Java, so StoreViewModel receives storeConfig and router before
        // they are null-checked here.
        super(state, storeConfig, router);
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(variantScreensProvider, "variantScreensProvider");
        Intrinsics.checkNotNullParameter(getUserDetailsUseCase, "getUserDetailsUseCase");
        Intrinsics.checkNotNullParameter(getDefaultCardUseCase, "getDefaultCardUseCase");

        this.variantScreensProvider = variantScreensProvider;
        this.getUserDetailsUseCase = getUserDetailsUseCase;
        this.getDefaultCardUseCase = getDefaultCardUseCase;

        // This launch comes last, after the three use-case fields are assigned, so the coroutine
        // sees them already set.
        PipelineUtils.launchCollect(this, new StoreInitCoroutine(this, null));
    }

    /** The payment state's stream (InitialPaymentState, then PaymentInfo with its steps). */
    public abstract Flow getScreenState();

    /** The default card's bank logo shows in the content. */
    public final TokenOneButtonState reduceState(TokenOneButtonState state, PayCardInfo card) {
        OneButtonScreenState screenState = state.oneButtonScreenState;
        // Walks bankLogo.image.url null-safely. A missing logo or image gives a null URL, which is
        // still wrapped in a SuccessContent.
        String logoUrl = card.bankLogo != null && card.bankLogo.image != null ? card.bankLogo.image.url : null;
        return new TokenOneButtonState(new OneButtonScreenState(screenState.userDetailsState, new SuccessContent(new BankLogo(logoUrl)), screenState.paymentState));
    }

    /** A new payment state. */
    public final TokenOneButtonState reduceState(TokenOneButtonState state, StateReducer paymentState) {
        OneButtonScreenState screenState = state.oneButtonScreenState;
        return new TokenOneButtonState(new OneButtonScreenState(screenState.userDetailsState, screenState.contentState, paymentState));
    }

    /** The signed-in user's avatar and name. */
    public final TokenOneButtonState reduceState(TokenOneButtonState state, user.UserDetails details) {
        OneButtonScreenState screenState = state.oneButtonScreenState;
        // Maps the user-package UserDetails into this package's UserDetails, copying the avatar
        // and name.
        return new TokenOneButtonState(new OneButtonScreenState(new UserDetails(details.avatar, details.name), screenState.contentState, screenState.paymentState));
    }

    public final void refresh() {
        // Each call launches another PaymentEventCollector through launchCollect, the same
        // collector type that StoreInitCoroutine starts.
        PipelineUtils.launchCollect(this, new PaymentEventCollector(this));
    }

    @Override
    public final void retry() {
        super.retry();
        this.variantScreensProvider.getClass();
        // The cast requires router to be an app.navigation3.Navigator; otherwise retry throws
        // ClassCastException.
        b_2.startDefault((app.navigation3.Navigator) this.router, Destination.class, null, 6);
    }
}
