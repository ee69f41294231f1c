package fallback;

import android.os.Parcel;
import android.os.Parcelable;

import gateway.PolymorphicParcelCreator;

/**
 * A parcelable model with no fields: its parcel is empty.
 */
public final class ParcelableFallback implements Parcelable {
    public static final Parcelable.Creator<ParcelableFallback> CREATOR = new PolymorphicParcelCreator(24);

    public ParcelableFallback(Parcel source) {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
    }
}
