/*
 * Passes a PaymentCardRepository to the coroutine use-case base constructor and adds no behaviour
 * of its own.
 */
package app.bridge;

import app.data.PaymentCardRepository;
import usecase.core.CoroutineUseCaseBase;

public final class SecondaryBridge extends CoroutineUseCaseBase {
    public SecondaryBridge(PaymentCardRepository paymentCardRepository) {
        super(paymentCardRepository);
    }
}
