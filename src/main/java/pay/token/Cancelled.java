/*
 * The payment result for a cancelled payment. A shared stateless instance sits in a static field,
 * and parceling writes a single int 1 with no other data.
 */
package pay.token;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import gateway.PolymorphicParcelCreator;
import org.jetbrains.annotations.NotNull;

public final class Cancelled implements PaymentResult {

    @NotNull
    public static final Cancelled instance = new Cancelled();

    @NotNull
    public static final Parcelable.Creator<Cancelled> CREATOR = new PolymorphicParcelCreator(17);

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The object carries no state, so this one int is the entire parcel body.
        out.writeInt(1);
    }
}
