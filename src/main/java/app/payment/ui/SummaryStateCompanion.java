package app.payment.ui;

import serial.ModelSerializer;

public final class SummaryStateCompanion {
    /**
     * Always returns the shared PaymentStateSerializer instance.
     */
    public final ModelSerializer serializer() {
        return PaymentStateSerializer.INSTANCE;
    }
}
