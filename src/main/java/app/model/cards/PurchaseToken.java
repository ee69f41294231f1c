/*
 * Wraps a purchase token string with equality and hashing by value. Unlike CardId and
 * CardBindingId it has no static serializer(), so its serializer is reached only through
 * Companion.
 */
package app.model.cards;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class PurchaseToken {
    public static final PurchaseTokenCompanion Companion = new PurchaseTokenCompanion();
    public final String value;

    /**
     * A null value is kept, and hashCode then throws NullPointerException.
     */
    public PurchaseToken(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PurchaseToken)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((PurchaseToken) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return com.facebook.react.uimanager.events.o_2.l(new StringBuilder("PurchaseToken(value="), this.value, ')');
    }
}
