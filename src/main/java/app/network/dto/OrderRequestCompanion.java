/*
 * Returns OrderDtoSerializer as the serializer for OrderRequest.
 */
package app.network.dto;

public final class OrderRequestCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return OrderDtoSerializer.INSTANCE;
    }
}
