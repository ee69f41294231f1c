/*
 * Wraps a merchant name string as a Parcelable with value semantics. Two instances are equal
 * exactly when their strings are equal, and hashCode is the string's hash. The constructor
 * null-checks the value.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.react.uimanager.events.o_2;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantName implements Parcelable {
    public static final Parcelable.Creator<MerchantName> CREATOR = new com.google.android.material.datepicker.d_2(10);
    public final String value;

    public MerchantName(String str) {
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
        return (obj instanceof MerchantName) && Intrinsics.areEqual(this.value, ((MerchantName) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Same pattern as MerchantId: the builder seeded with "MerchantName(value=" goes to o_2.l
        // with the value and ')'.
        return o_2.l(new StringBuilder("MerchantName(value="), this.value, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only the string is written, matching the one-string layout of MerchantId and
        // MerchantUrl.
        parcel.writeString(this.value);
    }
}
