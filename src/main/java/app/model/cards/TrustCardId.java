/*
 * Wraps a trust card id string, compared and hashed by that string, and builds its toString text
 * through the static describe. Like PurchaseToken, its serializer is reached only through
 * Companion.
 */
package app.model.cards;

import ok.EnumHelpers;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class TrustCardId {
    public static final TrustCardIdCompanion Companion = new TrustCardIdCompanion();
    public final String value;

    /**
     * No null check is made here, so a null value makes hashCode throw NullPointerException.
     */
    public TrustCardId(String str) {
        this.value = str;
    }

    public static String describe(String str) {
        return EnumHelpers.concatWithChar("TrustCardId(value=", str, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TrustCardId)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((TrustCardId) obj).value);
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
