/*
 * Android ViewModel holding what the card-binding flow needs: the router, the card-binding
 * interactor, a map of destinations and a billing-contact use case, plus an event channel and two
 * job slots. The job field is written by ObserveCardsContinuation, which cancels any earlier job
 * before launching a new one. Each launch through that path therefore replaces the previous
 * observation.
 */
package addcard;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import app.billing3.LoadBillingContactsUseCase;
import app.cardbinding.CardBindingInteractor;
import safearea.AnimatorUtils;
import router.Router;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;

import kotlin.jvm.internal.Intrinsics;

public final class CardBindingViewModel extends ViewModel {
    public final Router router;
    public final CardBindingInteractor cardBindingInteractor;
    public final Map destinations;
    public final LoadBillingContactsUseCase billingContactCandidateUseCase;
    /**
     * Channel for one-off events, created by AnimatorUtils.createChannel with the arguments 0,
     * null and 7.
     */
    public final Channel eventFlow;
    public Job pendingJob;
    /**
     * Job of the current card observation. It stays null until ObserveCardsContinuation first
     * launches one.
     */
    public Job job;

    public CardBindingViewModel(Router router, CardBindingInteractor cardBindingInteractor, Map destinations, LoadBillingContactsUseCase getBillingContactCandidateUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(cardBindingInteractor, "cardBindingInteractor");
        Intrinsics.checkNotNullParameter(destinations, "destinations");
        Intrinsics.checkNotNullParameter(getBillingContactCandidateUseCase, "getBillingContactCandidateUseCase");
        super();
        this.router = router;
        this.cardBindingInteractor = cardBindingInteractor;
        this.destinations = destinations;
        this.billingContactCandidateUseCase = getBillingContactCandidateUseCase;
        this.eventFlow = AnimatorUtils.createChannel(0, null, 7);
    }
}
