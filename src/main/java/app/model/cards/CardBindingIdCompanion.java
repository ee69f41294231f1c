/*
 * Returns the shared CardBindingIdSerializer instance for CardBindingId on every call.
 */
package app.model.cards;

public final class CardBindingIdCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CardBindingIdSerializer.INSTANCE;
    }
}
