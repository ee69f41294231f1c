/*
 * Records whether a billing contact is required and writes that to a Parcel as one int.
 */
package pay.token;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import gateway.PolymorphicParcelCreator;
import org.jetbrains.annotations.NotNull;

public final class BillingContactFlag implements Parcelable {
    public static final Parcelable.Creator<BillingContactFlag> CREATOR = new PolymorphicParcelCreator(14);
    public final boolean required;

    public BillingContactFlag(boolean required) {
        this.required = required;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // true is written as 1 and false as 0.
        out.writeInt(this.required ? 1 : 0);
    }
}
