package app.network.dto;

public final class CardTokenTypeCompanion {
    /**
     * Returns the one shared serializer instance on every call.
     */
    public final du.b_2 serializer() {
        return AuthMethodsDtoSerializer.INSTANCE;
    }
}
