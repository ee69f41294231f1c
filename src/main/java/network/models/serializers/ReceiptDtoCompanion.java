/*
 * Returns the shared serializer instance that reads and writes ReceiptDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class ReceiptDtoCompanion {
    public final KSerializer serializer() {
        return CheckoutSheetSerializer.INSTANCE;
    }
}
