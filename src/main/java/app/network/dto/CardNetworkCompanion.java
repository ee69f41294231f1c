/*
 * Returns the shared CardNetworkDtoSerializer instance as the serializer for CardNetwork.
 */
package app.network.dto;

public final class CardNetworkCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CardNetworkDtoSerializer.INSTANCE;
    }
}
