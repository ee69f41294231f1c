/*
 * Writes one card into two stores in sequence. It first gives the cards repository a
 * VariantCallback built from this use case and the card, then gives the default-card repository a
 * DefaultCardUpdater for the same card.
 */
package cards2;

import callbacks.VariantCallback;

import cards.CardsFilterState;
import cards.CardsSetup;

import checks.NullChecks;

import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import yg.PayCardInfo;

import usecase.core.CoroutineUseCaseBase;

/**
 * Runs on the io dispatcher and pushes one card into both the cards and the default-card
 * repositories.
 */
public final class CardsUpdateUseCase extends CoroutineUseCaseBase {
    public final CardsSetup cardsRepository;
    public final CardsFilterState defaultCardRepository;

    public CardsUpdateUseCase(ConfigStore dispatchers, CardsSetup cardsRepository, CardsFilterState defaultCardRepository2) {
        NullChecks.checkParameter(dispatchers, "dispatchers");
        NullChecks.checkParameter(cardsRepository, "cardsRepository");
        NullChecks.checkParameter(defaultCardRepository2, "defaultCardRepository");
        super(((AppDispatchers) dispatchers).io);
        this.cardsRepository = cardsRepository;
        this.defaultCardRepository = defaultCardRepository2;
    }

    @Override
    public final Object execute(Object input, Continuation continuation) {
        // An input that is not a PayCardInfo throws ClassCastException before either repository is
        // touched.
        PayCardInfo card = (PayCardInfo) input;
        this.cardsRepository.update(new VariantCallback(12, this, card));
        // Runs only after the cards update call has returned. If that call throws, the
        // default-card repository is left unchanged.
        this.defaultCardRepository.update(new DefaultCardUpdater(card, 0));
        // Returns Unit at once without suspending.
        return Unit.INSTANCE;
    }
}
