/*
 * Hands an OrderSubmitter to CoroutineUseCaseBase, the same way ApiCallWrapper wraps an
 * OrderFetcher.
 */
package backend;

import app.order.OrderSubmitter;
import usecase.core.CoroutineUseCaseBase;

public final class ServiceCallWrapper extends CoroutineUseCaseBase {

    public ServiceCallWrapper(OrderSubmitter backendUseCase) {
        super(backendUseCase);
    }
}
