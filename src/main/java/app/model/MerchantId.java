/*
 * Wraps a merchant id string as a Parcelable value type. equals and hashCode follow the string,
 * and the parcel holds only that string. The constructor rejects null through Intrinsics.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.react.uimanager.events.o_2;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantId implements Parcelable {
    public static final Parcelable.Creator<MerchantId> CREATOR = new com.google.android.material.datepicker.d_2(9);
    public final String value;

    public MerchantId(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MerchantId) && Intrinsics.areEqual(this.value, ((MerchantId) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The builder starts with "MerchantId(value=" and is passed to o_2.l together with the
        // value and ')'.
        return o_2.l(new StringBuilder("MerchantId(value="), this.value, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This single string is the entire parcel layout, so any reader must take exactly one
        // string.
        parcel.writeString(this.value);
    }
}
