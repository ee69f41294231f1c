/*
 * Holds a discount kind code and a label, parceled as the int followed by the string; a reader
 * must keep that order.
 */
package pay.token;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import gateway.PolymorphicParcelCreator;
import org.jetbrains.annotations.NotNull;

public final class Discount implements Parcelable {
    public static final Parcelable.Creator<Discount> CREATOR = new PolymorphicParcelCreator(10);

    public final int kind;

    @NotNull
    public final String label;

    /**
     * label is not checked for null; a null label would be written as a null string.
     */
    public Discount(int kind, @NotNull String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        out.writeInt(this.kind);
        out.writeString(this.label);
    }
}
