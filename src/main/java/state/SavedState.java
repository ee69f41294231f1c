/*
 * Saves and restores a view's progress alongside the state its superclass keeps, in a Parcel; the
 * write side and the read side must handle the fields in the same order.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import gateway.PolymorphicParcelCreator;

/**
 * A view's saved state: the superclass state, then the progress.
 */
public final class SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new PolymorphicParcelCreator(1);

    public int progress;

    public SavedState(Parcelable superState) {
        super(superState);
    }

    public SavedState(Parcel source) {
        super(source);
        // Read after super so it matches the order writeToParcel writes in.
        this.progress = source.readInt();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.progress);
    }
}
