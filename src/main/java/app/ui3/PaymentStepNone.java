/*
 * Field-less PaymentStep value shared through the static instance.
 */
package app.ui3;

public final class PaymentStepNone implements PaymentStep {

    public final static PaymentStepNone instance = new PaymentStepNone();
}
