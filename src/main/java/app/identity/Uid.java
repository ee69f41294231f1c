/*
 * Serializable wrapper for a long user id. Equality and hashing use only the long value. The
 * companion hands out the serializer.
 */
package app.identity;

import kotlinx.serialization.Serializable;

@Serializable
public final class Uid {
    /**
     * Single shared companion whose serializer() returns UidSerializer.INSTANCE.
     */
    public static final UidCompanion Companion = new UidCompanion();
    public final long value;

    public Uid(long j) {
        this.value = j;
    }

    /**
     * Static, so the text form can be built from a raw long without creating a Uid.
     */
    public static String formatValue(long j) {
        StringBuilder sb = new StringBuilder();
        sb.append("Uid(value=");
        sb.append(j);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Any non-Uid, including null, is unequal. Otherwise only the two longs are compared, which
     * matches Long.hashCode below.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof Uid)) {
            return false;
        }
        return this.value == ((Uid) obj).value;
    }

    public int hashCode() {
        return Long.hashCode(this.value);
    }

    public String toString() {
        return formatValue(this.value);
    }
}
