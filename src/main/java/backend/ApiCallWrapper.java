/*
 * Hands an OrderFetcher to CoroutineUseCaseBase through its super constructor.
 */
package backend;

import app.order.OrderFetcher;
import usecase.core.CoroutineUseCaseBase;

public final class ApiCallWrapper extends CoroutineUseCaseBase {

    public ApiCallWrapper(OrderFetcher backendUseCase) {
        super(backendUseCase);
    }
}
