package app.model.cards;

public final class CardBindingIdCompanion {
    /**
     * Returns the shared serializer instance and never a new one.
     */
    public final du.b_2 serializer() {
        return CardBindingIdSerializer.INSTANCE;
    }
}
