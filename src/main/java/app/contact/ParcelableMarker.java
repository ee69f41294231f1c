/*
 * Stateless Parcelable singleton whose parcel form is a single int, with recreation going through
 * the shared CREATOR.
 */
package app.contact;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableState;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelableMarker implements ParcelableState {
    public static final Parcelable.Creator<ParcelableMarker> CREATOR = new com.google.android.material.datepicker.d_2(25);
    public static final ParcelableMarker instance = new ParcelableMarker();

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes only the int 1, as the object carries no fields to serialize.
        parcel.writeInt(1);
    }
}
