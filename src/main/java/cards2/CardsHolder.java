/*
 * Holds one CardsSetup and rejects a null one at construction through NullChecks.checkParameter.
 */
package cards2;

import cards.CardsSetup;

import checks.NullChecks;

public final class CardsHolder {
    public final CardsSetup cardsRepository;

    public CardsHolder(CardsSetup cardsRepository2) {
        NullChecks.checkParameter(cardsRepository2, "cardsRepository");
        this.cardsRepository = cardsRepository2;
    }
}
