/*
 * Card-binding screen view model. It starts from the idle feedback state and keeps the interactor
 * and screens provider it is given. In its constructor it passes a new CardBindingLoadAction,
 * built with this instance, to PipelineUtils.launchCollect, so that work starts as soon as the
 * object exists.
 */
package app.cardbinding2;

import app.store2.StoreViewModel;

import app.flow3.StoreConfig;

import router.Router;

import kotlinx.coroutines.Job;

import app.cardbinding.CardBindingInteractor;

import variants.VariantScreensProvider;

import kotlin.jvm.internal.Intrinsics;

import app.image2.PipelineUtils;

public final class CardBindingViewModel extends StoreViewModel<FeedbackScreenState, Object> {
    public final CardBindingInteractor cardBindingInteractor;
    public final VariantScreensProvider variantScreensProvider;
    public Job job;


    public CardBindingViewModel(
        StoreConfig storeConfig,
        Router router,
        CardBindingInteractor cardBindingIneractor,
        VariantScreensProvider variantScreensProvider
    ) {
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(cardBindingIneractor, "cardBindingIneractor");
        Intrinsics.checkNotNullParameter(variantScreensProvider, "variantScreensProvider");
        // The store's initial state is DEFAULT, which wraps the idle feedback singleton.
        super(FeedbackScreenState.DEFAULT, storeConfig, router);
        this.cardBindingInteractor = cardBindingIneractor;
        this.variantScreensProvider = variantScreensProvider;
        // This call comes last, after both fields are assigned, because the action receives this
        // instance.
        PipelineUtils.launchCollect(this, new CardBindingLoadAction(this, null));

    }

}
