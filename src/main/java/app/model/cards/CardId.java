/*
 * Wraps a card id string with equality and hashing by value. toString delegates to the static
 * describe, so the same text can be built from a bare string without an instance.
 */
package app.model.cards;

import ok.EnumHelpers;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class CardId {
    public static final CardIdCompanion Companion = new CardIdCompanion();

    /** The serializer Companion hands out, for Kotlin callers naming the class. */
    public static kotlinx.serialization.KSerializer<CardId> serializer() {
        return CardIdSerializer.INSTANCE;
    }
    public final String value;

    /**
     * A null value is stored as is; equals handles it, but hashCode throws NullPointerException.
     */
    public CardId(String str) {
        this.value = str;
    }

    public static String describe(String str) {
        return EnumHelpers.concatWithChar("CardId(value=", str, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CardId)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((CardId) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
