/*
 * A serializable enum with two card token kinds. Its companion returns AuthMethodsDtoSerializer.
 */
package app.network.dto;

@kotlinx.serialization.Serializable
public enum CardTokenType {
    PAN_ONLY,
    CLOUD_TOKEN;

    public static final CardTokenTypeCompanion Companion = new CardTokenTypeCompanion();

    CardTokenType() {
    }
}
