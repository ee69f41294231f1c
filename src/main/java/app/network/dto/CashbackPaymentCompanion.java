package app.network.dto;

public final class CashbackPaymentCompanion {
    /**
     * Returns the one shared serializer instance on every call.
     */
    public final du.b_2 serializer() {
        return ValidatePaymentSheetDtoSerializer.INSTANCE;
    }
}
