/*
 * Exposes CheckoutOrderUseCase through the CoroutineUseCaseBase contract, adding no behaviour of
 * its own.
 */
package wrapper.request;

import payment3.CheckoutOrderUseCase;

import usecase.core.CoroutineUseCaseBase;

public final class TargetWrapper extends CoroutineUseCaseBase {
    public TargetWrapper(CheckoutOrderUseCase checkoutOrderUseCase) {
        super(checkoutOrderUseCase);
    }
}
