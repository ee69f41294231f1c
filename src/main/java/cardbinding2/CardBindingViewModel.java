/*
 * Holds the card-binding interactor and router, plus the job that RelaunchJobContinuation cancels
 * and replaces on each event.
 */
package cardbinding2;

import androidx.lifecycle.ViewModel;

import app.cardbinding.CardBindingInteractor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import router.Router;

public final class CardBindingViewModel extends ViewModel {
    /**
     * Last launched job; null until the first launch.
     */
    public Job job;
    public final CardBindingInteractor interactor;
    public final Router router;

    public CardBindingViewModel(CardBindingInteractor cardBindingInteractor, Router router) {
        Intrinsics.checkNotNullParameter(cardBindingInteractor, "cardBindingInteractor");
        Intrinsics.checkNotNullParameter(router, "router");
        this.interactor = cardBindingInteractor;
        this.router = router;
    }
}
