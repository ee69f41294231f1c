package app.network.dto;

public final class AmountCompanion {
    public final du.b_2 serializer() {
        // Returns the one shared serializer instance on every call.
        return OrderTotalDtoSerializer.INSTANCE;
    }
}
