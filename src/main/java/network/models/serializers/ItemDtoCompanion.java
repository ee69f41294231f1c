/*
 * Returns the shared BankLogoItemDtoSerializer instance as this companion's serializer.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class ItemDtoCompanion {
    public final KSerializer serializer() {
        return BankLogoItemDtoSerializer.INSTANCE;
    }
}
