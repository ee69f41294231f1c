package cardbinding2;

import androidx.lifecycle.ViewModel;

import app.cardbinding.CardBindingInteractor;

import checks.Intrinsics;

import coroutines.Job;

import ui.navigation.NavDestination;

public final class CardBindingViewModel extends ViewModel {
    /**
     * Null until the first relaunch. RelaunchJobContinuation cancels and replaces it.
     */
    public Job job;
    public final CardBindingInteractor interactor;
    public final NavDestination router;

    public CardBindingViewModel(CardBindingInteractor cardBindingInteractor, NavDestination router) {
        // Both dependencies are required, and a null argument throws here.
        Intrinsics.checkNotNullParameter(cardBindingInteractor, "cardBindingInteractor");
        Intrinsics.checkNotNullParameter(router, "router");
        this.interactor = cardBindingInteractor;
        this.router = router;
    }
}
