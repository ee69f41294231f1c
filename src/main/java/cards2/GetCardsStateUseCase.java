package cards2;

import cards.CardsSetup;

import checks.NullChecks;

import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;

import kotlin.Unit;

import streams.MutableValueStream;
import streams.ValueStream;

import usecase.core.FlowUseCaseBase;

/**
 * Exposes the cards repository state directly, with no transformation; the Unit input is ignored.
 */
public final class GetCardsStateUseCase extends FlowUseCaseBase {
    public final CardsSetup cardsRepository;

    public GetCardsStateUseCase(ConfigStore dispatchers, CardsSetup cardsRepository2) {
        NullChecks.checkParameter(dispatchers, "dispatchers");
        NullChecks.checkParameter(cardsRepository2, "cardsRepository");
        // Runs on the primary dispatcher.
        super(((AppDispatchers) dispatchers).primaryDispatcher);
        this.cardsRepository = cardsRepository2;
    }

    @Override
    public final ValueStream createFlow(Object input) {
        Unit unit = (Unit) input;
        // Returns the same stream object on every call. It throws ClassCastException if the state
        // is not a MutableValueStream.
        return (MutableValueStream) this.cardsRepository.state;
    }
}
