/*
 * Middleware that passes refresh signals from updateCardsInitiator to LoadListLambda while a user
 * is signed in. The constructor keeps nine dependencies. handle reads only the trigger channel and
 * the auth facade itself, and hands this object to LoadListLambda, which can reach the rest
 * through its fields.
 */
package app.detail;

import app.billing.SessionManager;
import app.settings.flow.AwaitSettingsUseCase;
import config.PaymentConfig;
import cards.CardsFilterState;
import cards.CardsSetup;
import converter.SelectedCardMapper;
import cards2.RefreshTrigger;
import ui.ScopedBinding;
import ui.ScopedDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import tokenstate.ValidToken;

import kotlin.jvm.internal.Intrinsics;

public final class UserCardsMiddleware implements Middleware {
    public final AwaitSettingsUseCase awaitSettingsUseCase;
    public final SessionManager authFacade;
    public final PaymentConfig config;
    public final CardsSetup cardsRepository;
    public final CardsFilterState defaultCardRepository;
    public final ScopedBinding getBankLogosUseCase;
    public final ScopedDispatcher getUserCardsUseCase;
    /**
     * Its channel is the signal source for handle. It is passed to FlowKt.asSharedFlow, so it must
     * be a MutableSharedFlow.
     */
    public final RefreshTrigger updateCardsInitiator;
    public final SelectedCardMapper userCardsConverter;

    /**
     * Each argument is checked for null before any field is set, so a null one throws with its
     * parameter name and no object is returned.
     */
    public UserCardsMiddleware(RefreshTrigger refreshTrigger, SessionManager sessionManager, CardsSetup cardsSetup, CardsFilterState cardsFilterState, ScopedDispatcher scopedDispatcher, ScopedBinding scopedBinding, AwaitSettingsUseCase awaitSettingsUseCase2, SelectedCardMapper userCardsConverter2, PaymentConfig appContextSource) {
        Intrinsics.checkNotNullParameter(refreshTrigger, "updateCardsInitiator");
        Intrinsics.checkNotNullParameter(sessionManager, "authFacade");
        Intrinsics.checkNotNullParameter(cardsSetup, "cardsRepository");
        Intrinsics.checkNotNullParameter(cardsFilterState, "defaultCardRepository");
        Intrinsics.checkNotNullParameter(scopedDispatcher, "getUserCardsUseCase");
        Intrinsics.checkNotNullParameter(scopedBinding, "getBankLogosUseCase");
        Intrinsics.checkNotNullParameter(awaitSettingsUseCase2, "awaitSettingsUseCase");
        Intrinsics.checkNotNullParameter(userCardsConverter2, "userCardsConverter");
        Intrinsics.checkNotNullParameter(appContextSource, "config");
        this.updateCardsInitiator = refreshTrigger;
        this.authFacade = sessionManager;
        this.cardsRepository = cardsSetup;
        this.defaultCardRepository = cardsFilterState;
        this.getUserCardsUseCase = scopedDispatcher;
        this.getBankLogosUseCase = scopedBinding;
        this.awaitSettingsUseCase = awaitSettingsUseCase2;
        this.userCardsConverter = userCardsConverter2;
        this.config = appContextSource;
    }

    @Override
    public final Job handle(CoroutineScope coroutineScope) {
        // The token is read when each signal arrives, not when handle is called, so signing out
        // later stops loads without restarting the chain. Signals filtered out are dropped, not
        // held until sign-in. Cancelling the returned Job or the scope ends the collection.
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        // Each signal of the trigger channel passes only while a user is signed in (SwitchingFlow's
        // transform 0). LoadListLambda then gets each item, and the chain is bound to the given
        // scope.
        return FlowKt.launchIn(FlowKt.onEach(FlowKt.filter(FlowKt.asSharedFlow(this.updateCardsInitiator.channel), (signal, continuation) -> this.authFacade.getTokenFlow().getValue() instanceof ValidToken), new LoadListLambda(this)), coroutineScope);
    }
}
