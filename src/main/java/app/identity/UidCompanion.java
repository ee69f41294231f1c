package app.identity;

import serialization.ClassSerializer;

public final class UidCompanion {
    /**
     * Every call returns the shared UidSerializer.INSTANCE.
     */
    public final ClassSerializer serializer() {
        return UidSerializer.INSTANCE;
    }
}
