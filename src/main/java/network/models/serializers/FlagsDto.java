/*
 * Five nullable Boolean flags that the serializer from Companion must supply together.
 */
package network.models.serializers;

import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class FlagsDto {
    public static final FlagsDtoCompanion Companion = new FlagsDtoCompanion();
    public final Boolean isDefault;
    public final Boolean isEnabled;
    public final Boolean isRequired;
    public final Boolean isSupported;
    public final Boolean isVisible;

    public FlagsDto(int seen, Boolean isEnabled, Boolean isVisible, Boolean isRequired,
                    Boolean isDefault, Boolean isSupported) {
        // 0x1f spans bits 0 to 4, so all five flag elements must be present. For example, seen
        // 0x0f lacks bit 4, the isSupported slot, and fails.
        if (31 != (seen & 0x1f)) {
            SerializationHelper.throwMissingField(seen, 31, YaBankDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isRequired = isRequired;
        this.isDefault = isDefault;
        this.isSupported = isSupported;
    }
}
