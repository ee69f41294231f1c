/*
 * Wraps a CardsUseCase in CoroutineUseCaseBase and adds nothing beyond the constructor.
 */
package app.flow4;

import app.flow6.CardsUseCase;
import usecase.core.CoroutineUseCaseBase;

public final class SharedFlowWrapper extends CoroutineUseCaseBase {
    public SharedFlowWrapper(CardsUseCase cardsUseCase) {
        super(cardsUseCase);
    }
}
