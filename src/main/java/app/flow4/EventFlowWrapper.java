/*
 * Wraps a UserDetailsUseCase in CoroutineUseCaseBase and adds nothing beyond the constructor.
 */
package app.flow4;

import app.flow6.UserDetailsUseCase;
import usecase.core.CoroutineUseCaseBase;

public final class EventFlowWrapper extends CoroutineUseCaseBase {
    public EventFlowWrapper(UserDetailsUseCase userDetailsUseCase) {
        super(userDetailsUseCase);
    }
}
