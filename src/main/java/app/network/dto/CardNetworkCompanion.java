package app.network.dto;

public final class CardNetworkCompanion {
    /**
     * Returns the one shared serializer instance on every call.
     */
    public final du.b_2 serializer() {
        return CardNetworkDtoSerializer.INSTANCE;
    }
}
