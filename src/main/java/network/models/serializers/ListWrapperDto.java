/*
 * Wraps a required list of UserCardDto items. The decoder constructor stores the list reference it
 * receives once bit 0 confirms the element was read.
 */
package network.models.serializers;

import java.util.List;
import kotlinx.serialization.Serializable;
import serialsupport.SerializationHelper;

@Serializable
public final class ListWrapperDto {
    public static final ListWrapperDtoCompanion Companion = new ListWrapperDtoCompanion();
    public final List<UserCardDto> items;

    public ListWrapperDto(int seen, List items) {
        if (1 != (seen & 1)) {
            SerializationHelper.throwMissingField(seen, 1, UserCardsDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
    }
}
