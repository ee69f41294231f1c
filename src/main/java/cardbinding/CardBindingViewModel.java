package cardbinding;

import androidx.lifecycle.ViewModel;

import app.cardbinding.CardBindingInteractor;
import app.cardscreen.CardsScreen;
import app.navigation3.Navigator;
import cardstate.BindingFailure;
import cardstate.CheckInfoReceived;
import cardstate.ConfirmationRequired;
import cardstate.InProgress;
import cardstate.Started;
import com.facebook.imagepipeline.nativecode.b_2;
import io.lorlavex.acrostretch.R;
import variants.VariantScreensProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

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

    /**
     * Follows a binding's step in the return graph: the loading screen while the card is sent and
     * after the bank's 3-D Secure check, the 3-D Secure screen when the bank asks for it, the
     * feedback screen when the binding fails; a bound card goes on to the payment screen, which
     * replaces the graph.
     */
    public final void handleCardState(Object state) {
        if (state == Started.INSTANCE || state == ConfirmationRequired.INSTANCE) {
            b_2.navigateToDefault(this.router, R.id.ypay_action_global_ypay_returnvariantloadingfragment, null, 6);
        } else if (state instanceof InProgress) {
            b_2.navigateToDefault(this.router, R.id.ypay_action_global_ypay_returnvariantconfirm3dsfragment, null, 6);
        } else if (state instanceof BindingFailure) {
            b_2.navigateToDefault(this.router, R.id.ypay_action_global_ypay_returnvariantfeedbackfragment, null, 6);
        } else if (state instanceof CheckInfoReceived) {
            b_2.startDefault(this.router, CardsScreen.class, null, 6);
        }
    }
}
