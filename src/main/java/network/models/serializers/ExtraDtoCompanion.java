/*
 * Returns the shared CashbackLimitsDtoSerializer instance as this companion's serializer.
 */
package network.models.serializers;

import kotlinx.serialization.KSerializer;

public final class ExtraDtoCompanion {
    public final KSerializer serializer() {
        return CashbackLimitsDtoSerializer.INSTANCE;
    }
}
