/*
 * A serializable wrapper around one string that compares and hashes by that string. The static
 * serializer() and the Companion both return CardBindingIdSerializer.INSTANCE.
 */
package app.model.cards;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class CardBindingId {
    public static final CardBindingIdCompanion Companion = new CardBindingIdCompanion();

    /** The serializer Companion hands out, for Kotlin callers naming the class. */
    public static kotlinx.serialization.KSerializer<CardBindingId> serializer() {
        return CardBindingIdSerializer.INSTANCE;
    }
    public final String value;

    /**
     * The value is not checked, so a null is stored as is: equals still works through areEqual,
     * but hashCode then throws NullPointerException.
     */
    public CardBindingId(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CardBindingId)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((CardBindingId) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return com.facebook.react.uimanager.events.o_2.l(new StringBuilder("CardBindingId(value="), this.value, ')');
    }
}
