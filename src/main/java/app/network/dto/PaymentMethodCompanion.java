package app.network.dto;

public final class PaymentMethodCompanion {
    public final du.b_2 serializer() {
        // Returns the one shared serializer instance on every call.
        return PaymentMethodTypeDtoSerializer.INSTANCE;
    }
}
