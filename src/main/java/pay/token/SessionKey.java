/*
 * Wraps a session key string with value equality and hashing, and parcels it as one string.
 * PayTokenContract puts the key into the launch intent and registers a component factory under it.
 */
package pay.token;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import gateway.PolymorphicParcelCreator;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionKey implements Parcelable {
    public static final Parcelable.Creator<SessionKey> CREATOR = new PolymorphicParcelCreator(12);

    @NotNull
    public final String value;

    public SessionKey(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The identity check returns early before any field comparison is made.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionKey)) {
            return false;
        }
        // Keys are equal when their strings are equal, whatever their source.
        return Intrinsics.areEqual(this.value, ((SessionKey) other).value);
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, which makes the key usable in hash-based lookups.
        return this.value.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // The label differs from the class name, so log searches must use this text.
        return com.facebook.react.uimanager.events.o_2.l(new StringBuilder("PaymentSessionKey(value="), this.value, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.value);
    }
}
