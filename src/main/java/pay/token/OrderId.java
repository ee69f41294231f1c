/*
 * Wraps an order id string and parcels it as that one string.
 */
package pay.token;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import gateway.PolymorphicParcelCreator;
import org.jetbrains.annotations.NotNull;

public final class OrderId implements Parcelable {
    public static final Parcelable.Creator<OrderId> CREATOR = new PolymorphicParcelCreator(8);

    @NotNull
    public final String value;

    public OrderId(@NotNull String value) {
        // Null is rejected, so the id that Order writes inline is never null.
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
