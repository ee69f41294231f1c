/*
 * A Parcelable wrapper for a merchant url string, with null rejected by the constructor. It
 * defines no equals or hashCode, so MerchantData compares and hashes its url by identity.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantUrl implements Parcelable {
    public static final Parcelable.Creator<MerchantUrl> CREATOR = new com.google.android.material.datepicker.d_2(11);
    public final String value;

    public MerchantUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.value);
    }
}
