/*
 * Holds one token string, either decoded with bit 0 required or built directly by app code.
 */
package network.models.serializers;

import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class TokenDto {
    public static final TokenDtoCompanion Companion = new TokenDtoCompanion();
    public final String token;
    public TokenDto(int seen, String token) {
        if (1 != (seen & 1)) {
            SerializationHelper.throwMissingField(seen, 1, CheckCardBindingRequestDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
    }
    /**
     * The direct constructor performs no null check, so token may be null when built this way.
     */
    public TokenDto(String token) {
        this.token = token;
    }
}
