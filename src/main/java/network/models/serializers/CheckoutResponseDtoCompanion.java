/*
 * Returns the shared serializer instance that reads and writes CheckoutResponseDto.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class CheckoutResponseDtoCompanion {
    public final KSerializer serializer() {
        return CheckoutResponseDtoSerializer.INSTANCE;
    }
}
