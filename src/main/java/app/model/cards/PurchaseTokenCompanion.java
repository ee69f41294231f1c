/*
 * Returns the shared PurchaseTokenSerializer instance for PurchaseToken on every call.
 */
package app.model.cards;

public final class PurchaseTokenCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PurchaseTokenSerializer.INSTANCE;
    }
}
