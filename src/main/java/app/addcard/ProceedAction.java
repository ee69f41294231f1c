/*
 * Parcelable singleton with no fields: writing it to a parcel stores only the int 1, and
 * describeContents reports no special contents.
 */
package app.addcard;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableState;

import app.checks.Checks;

public final class ProceedAction implements ParcelableState {

    public static final ProceedAction INSTANCE = new ProceedAction();
    public static final Parcelable.Creator<ProceedAction> CREATOR = new com.google.android.material.datepicker.d_2(26);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int param) {
        // The out parcel is checked first; the marker 1 is the only payload written.
        Checks.checkNotNullParameter(dest, "out");
        dest.writeInt(1);
    }
}
