package cardbinding;

import androidx.lifecycle.ViewModel;

import app.cardbinding.CardBindingInteractor;
import app.navigation3.Navigator;
import screens.VariantScreensProvider;
import runtime.Intrinsics;
import coroutines.Job;

/**
 * Holds the card-binding dependencies. job is the running load: it is null until the first load
 * starts, and each load coroutine cancels it and then replaces it.
 */
public final class CardBindingViewModel extends ViewModel {
    public final CardBindingInteractor cardBindingInteractor;
    public final Navigator router;
    public final VariantScreensProvider variantScreensProvider;
    public Job job;

    public CardBindingViewModel(CardBindingInteractor cardBindingInteractor, Navigator router, VariantScreensProvider variantScreensProvider) {
        Intrinsics.checkNotNullParameter(cardBindingInteractor, "cardBindingInteractor");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(variantScreensProvider, "variantScreensProvider");
        this.cardBindingInteractor = cardBindingInteractor;
        this.router = router;
        this.variantScreensProvider = variantScreensProvider;
    }
}
