/*
 * Hands out the cards repository's state as this use case's flow on the io dispatcher, with no
 * mapping. CardsFlowUseCase holds an instance of it as its source.
 */
package cards2;

import cards.CardsSetup;

import checks.NullChecks;

import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import usecase.core.FlowUseCase;

public final class GetCardsStateUseCase extends FlowUseCase {
    public final CardsSetup cardsRepository;

    public GetCardsStateUseCase(ConfigStore dispatchers, CardsSetup cardsRepository2) {
        NullChecks.checkParameter(dispatchers, "dispatchers");
        NullChecks.checkParameter(cardsRepository2, "cardsRepository");
        // The ConfigStore must be an AppDispatchers, otherwise this cast throws
        // ClassCastException.
        super(((AppDispatchers) dispatchers).io);
        this.cardsRepository = cardsRepository2;
    }

    @Override
    public final Flow createFlow(Object input) {
        Unit unit = (Unit) input;
        // Returns the same stream object on every call. It throws ClassCastException if the state
        // is not a StateFlow.
        return (StateFlow) this.cardsRepository.getState();
    }
}
