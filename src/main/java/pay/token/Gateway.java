/*
 * Wraps a gateway string with value equality and hashing over that string, and parcels it as that
 * one string.
 */
package pay.token;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import gateway.PolymorphicParcelCreator;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Gateway implements Parcelable {
    public static final Parcelable.Creator<Gateway> CREATOR = new PolymorphicParcelCreator(4);

    @NotNull
    public final String value;

    /**
     * There is no null check; a null value would make hashCode throw NullPointerException.
     */
    public Gateway(@NotNull String value) {

        this.value = value;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // There is no identity shortcut. instanceof is false for null, so equals(null) returns
        // false.
        if (other instanceof Gateway) {
            if (Intrinsics.areEqual(this.value, ((Gateway) other).value)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal gateways always hash alike.
        return this.value.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return com.facebook.react.uimanager.events.o_2.l(new StringBuilder("Gateway(value="), this.value, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        out.writeString(this.value);
    }
}
