/*
 * Supplies the shared UidSerializer instance as Uid's KSerializer.
 */
package app.identity;

import kotlinx.serialization.KSerializer;

public final class UidCompanion {
    public final KSerializer serializer() {
        return UidSerializer.INSTANCE;
    }
}
