/*
 * Gives SummaryState's serializer, the shared PaymentStateSerializer.INSTANCE.
 */
package app.payment.ui;

import kotlinx.serialization.KSerializer;

public final class SummaryStateCompanion {
    public final KSerializer serializer() {
        return PaymentStateSerializer.INSTANCE;
    }
}
