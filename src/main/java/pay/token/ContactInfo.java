/*
 * Wraps a contact value string and writes it to a Parcel as one string.
 */
package pay.token;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import gateway.PolymorphicParcelCreator;
import org.jetbrains.annotations.NotNull;

public final class ContactInfo implements Parcelable {
    public static final Parcelable.Creator<ContactInfo> CREATOR = new PolymorphicParcelCreator(3);

    @NotNull
    public final String value;

    /**
     * value is not checked for null here; a null value would be written by Parcel.writeString as
     * null.
     */
    public ContactInfo(@NotNull String value) {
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
