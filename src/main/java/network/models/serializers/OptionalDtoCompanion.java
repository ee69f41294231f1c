/*
 * Returns the shared BankLogoDtoSerializer instance as this companion's serializer.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class OptionalDtoCompanion {
    public final KSerializer serializer() {
        return BankLogoDtoSerializer.INSTANCE;
    }
}
