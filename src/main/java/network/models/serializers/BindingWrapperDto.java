/*
 * Carries one required nested UserSettingsDto called binding. The decoder constructor accepts the
 * mask only when bit 0 is set; otherwise it reports the missing field and stops before assigning.
 */
package network.models.serializers;

import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class BindingWrapperDto {
    public static final BindingWrapperDtoCompanion Companion = new BindingWrapperDtoCompanion();
    public final UserSettingsDto binding;

    public BindingWrapperDto(int seen, UserSettingsDto binding) {
        if (1 != (seen & 1)) {
            SerializationHelper.throwMissingField(seen, 1, UserSettingsResponseDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.binding = binding;
    }
}
