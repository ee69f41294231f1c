package app.network.dto;

public final class CardPaymentDetailsCompanion {
    /**
     * Returns the one shared serializer instance on every call.
     */
    public final du.b_2 serializer() {
        return PaymentSheetDtoSerializer.INSTANCE;
    }
}
