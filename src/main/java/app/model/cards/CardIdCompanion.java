package app.model.cards;

/**
 * Hands out the shared serializer instance and never a new one.
 */
public final class CardIdCompanion {
    public final du.b_2 serializer() {
        return CardIdSerializer.INSTANCE;
    }
}
