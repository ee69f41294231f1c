/*
 * Wraps an amount held as a string and writes it to a Parcel as that one string.
 */
package pay.token;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import gateway.PolymorphicParcelCreator;
import org.jetbrains.annotations.NotNull;

public final class Amount implements Parcelable {
    /**
     * Shared creator given this class's number; reading must mirror the single string written
     * below.
     */
    public static final Parcelable.Creator<Amount> CREATOR = new PolymorphicParcelCreator(2);

    @NotNull
    public final String value;

    public Amount(@NotNull String value) {
        // Null is rejected here, so writeToParcel never writes a null value.
        Intrinsics.checkNotNullParameter(value, "value");

        this.value = value;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        out.writeString(this.value);
    }
}
