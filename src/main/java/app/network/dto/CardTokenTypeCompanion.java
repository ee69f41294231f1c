/*
 * Returns the shared AuthMethodsDtoSerializer instance as the serializer for CardTokenType.
 */
package app.network.dto;

public final class CardTokenTypeCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AuthMethodsDtoSerializer.INSTANCE;
    }
}
