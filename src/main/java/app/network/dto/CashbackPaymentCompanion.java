/*
 * Returns ValidatePaymentSheetDtoSerializer, the serializer whose descriptor CashbackPayment uses
 * in its else branch.
 */
package app.network.dto;

public final class CashbackPaymentCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ValidatePaymentSheetDtoSerializer.INSTANCE;
    }
}
