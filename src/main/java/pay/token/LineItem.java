/*
 * A labelled order line with an amount, an int discount type code, and an optional Discount. A
 * zero type code is treated as absent. Parceling writes the label, the amount inline, and then two
 * sections, each opened by a presence marker.
 */
package pay.token;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import ok.EnumHelpers;
import gateway.PolymorphicParcelCreator;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LineItem implements Parcelable {
    public static final Parcelable.Creator<LineItem> CREATOR = new PolymorphicParcelCreator(9);

    @NotNull
    public final Amount amount;

    @Nullable
    public final Discount discount;

    public final int discountType;

    @NotNull
    public final String label;

    public LineItem(@NotNull String label, @NotNull Amount amount, int discountType, @Nullable Discount discount) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(amount, "amount");

        this.label = label;
        this.amount = amount;
        this.discountType = discountType;
        this.discount = discount;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        out.writeString(this.label);
        // amount cannot be null, so it is written inline with no marker.
        this.amount.writeToParcel(out, flags);
        // A zero code writes only the marker 0. Any other code writes 1 and then its name from
        // EnumHelpers.orderItemTypeName. For example, code 0 gives [0] and code 2 gives [1, name].
        if (this.discountType == 0) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(EnumHelpers.orderItemTypeName(this.discountType));
        }

        // The discount uses the same marker scheme. The early return skips nothing, because the
        // discount is the last field.
        if (this.discount == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        this.discount.writeToParcel(out, flags);
    }
}
