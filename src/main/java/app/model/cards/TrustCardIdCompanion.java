/*
 * Returns the shared TrustCardIdSerializer instance for TrustCardId on every call.
 */
package app.model.cards;

public final class TrustCardIdCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TrustCardIdSerializer.INSTANCE;
    }
}
