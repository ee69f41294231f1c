package app.network.dto;

public final class OrderPaymentRequestCompanion {
    public final du.b_2 serializer() {
        // Returns the one shared serializer instance on every call.
        return CheckoutDtoSerializer.INSTANCE;
    }
}
