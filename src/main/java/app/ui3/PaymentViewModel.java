package app.ui3;

import app.flow3.StoreConfig;

import app.image2.PipelineUtils;

import app.state.TokenOneButtonState;

import app.store2.StoreViewModel;

import cards2.DefaultCardFlowUseCase;

import checks.Intrinsics;

import com.facebook.imagepipeline.nativecode.b_2;

import navigation.Router;

import screens.Destination;

import user.details.UserDetailsRepositoryFlow;

import variants.VariantScreensProvider;

/**
 * Base screen model. Construction also starts the store's collectors, so a new instance is live at
 * once.
 */
public abstract class PaymentViewModel extends StoreViewModel {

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
        // Java requires super first, so the base class receives these arguments before they are
        // null-checked.
        super(state, storeConfig, router);
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(variantScreensProvider, "variantScreensProvider");
        Intrinsics.checkNotNullParameter(getUserDetailsUseCase, "getUserDetailsUseCase");
        Intrinsics.checkNotNullParameter(getDefaultCardUseCase, "getDefaultCardUseCase");

        this.variantScreensProvider = variantScreensProvider;
        this.getUserDetailsUseCase = getUserDetailsUseCase;
        this.getDefaultCardUseCase = getDefaultCardUseCase;

        // Launched last, after every field is assigned, so the collectors started from here find
        // the use cases set.
        PipelineUtils.launchCollect(this, new StoreInitCoroutine(this, null));
    }

    /**
     * Every call launches a new coroutine, and repeated calls are not merged.
     */
    public final void refresh() {
        PipelineUtils.launchCollect(this, new TitleResources(null));
    }

    @Override
    public final void retry() {
        super.retry();
        // getClass() null-checks the provider before navigation.
        this.variantScreensProvider.getClass();
        b_2.startDefault(this.router, Destination.class, null, 6);
    }
}
