package app.model.cards;

/**
 * Hands out the shared serializer instance and never a new one.
 */
public final class PurchaseTokenCompanion {
    public final du.b_2 serializer() {
        return PurchaseTokenSerializer.INSTANCE;
    }
}
