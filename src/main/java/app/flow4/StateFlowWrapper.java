/*
 * Wraps a TokenUseCase in CoroutineUseCaseBase and adds nothing beyond the constructor.
 */
package app.flow4;

import app.flow6.TokenUseCase;
import usecase.core.CoroutineUseCaseBase;

public final class StateFlowWrapper extends CoroutineUseCaseBase {
    public StateFlowWrapper(TokenUseCase tokenUseCase) {
        super(tokenUseCase);
    }
}
