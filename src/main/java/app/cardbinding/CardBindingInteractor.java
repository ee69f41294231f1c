/*
 * Holds the card-binding dependencies and a single mutable card state that starts idle.
 * observeCardState turns one card's details into a cold flow: CardStateSource produces values
 * upstream on the io dispatcher, and CardStateCollector sees each value downstream before it
 * reaches the caller. Nothing in that flow runs until it is collected.
 */
package app.cardbinding;

import app.flow4.EventFlowWrapper;
import app.flow4.EventMapper;
import app.flow4.FlowHolder;
import app.flow4.SharedFlowWrapper;
import app.flow4.StateFlowWrapper;

import app.model.cards.CardDetails;

import cards2.CardsUpdateUseCase;

import cardstate.IdleCardState;

import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;


public final class CardBindingInteractor {
    public final EventMapper encryptCardDataUseCase;
    public final EventFlowWrapper verifyCardBindingUseCase;
    public final StateFlowWrapper newCardBindingUseCase;
    public final FlowHolder checkCardBindingUseCase;
    public final SharedFlowWrapper syncCardUseCase;
    public final CardsUpdateUseCase addCardUserCase;
    /**
     * Same MutableStateFlow object as stateFlow, because the constructor assigns one instance to
     * both, so an update through either field is seen through the other.
     */
    public final MutableStateFlow state;
    public final MutableStateFlow stateFlow;
    public final ConfigStore coroutineDispatchers;

    public CardBindingInteractor(
                    ConfigStore coroutineDispatchers,
                    EventMapper encryptCardDataUseCase,
                    StateFlowWrapper newCardBindingUseCase,
                    EventFlowWrapper verifyCardBindingUseCase,
                    FlowHolder checkCardBindingUseCase,
                    SharedFlowWrapper syncCardUseCase,
                    CardsUpdateUseCase addCardUserCase) {
                this.coroutineDispatchers = coroutineDispatchers;
                this.encryptCardDataUseCase = encryptCardDataUseCase;
                this.newCardBindingUseCase = newCardBindingUseCase;
                this.verifyCardBindingUseCase = verifyCardBindingUseCase;
                this.checkCardBindingUseCase = checkCardBindingUseCase;
                this.syncCardUseCase = syncCardUseCase;
                this.addCardUserCase = addCardUserCase;
                // Seeded with IdleCardState.instance so the state holds a value from construction,
                // before anything else writes to it.
                this.stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(IdleCardState.instance);
                this.state = this.stateFlow;
        }

    /**
     * Each call creates a new CardStateSource for the given details. The source is combined with
     * the io dispatcher from coroutineDispatchers, and its output goes to a new CardStateCollector.
     */
    public final Flow observeCardState(CardDetails cardDetails) {
        CardStateSource cardStateSource = new CardStateSource(this, cardDetails, null);
        // coroutineDispatchers must be an AppDispatchers at run time, or this cast throws
        // ClassCastException. flowOn moves only the upstream source onto io; the onEach step after
        // it runs in the collector's own context.
        return FlowKt.onEach(
                        FlowKt.flowOn(FlowKt.flow(cardStateSource), ((AppDispatchers) this.coroutineDispatchers).io),
                        new CardStateCollector(this, null));
    }
}
