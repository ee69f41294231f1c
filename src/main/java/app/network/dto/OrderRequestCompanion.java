package app.network.dto;

public final class OrderRequestCompanion {
    public final du.b_2 serializer() {
        // Returns the one shared serializer instance on every call.
        return OrderDtoSerializer.INSTANCE;
    }
}
