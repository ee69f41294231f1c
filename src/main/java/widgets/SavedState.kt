/*
 * Carries a view's progress value across state saving by appending it as one int after the
 * superclass state in the parcel.
 */
package widgets

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/** A progress view's saved state: the superclass state plus its progress. */
class SavedState : View.BaseSavedState {
    var progress = 0

    constructor(superState: Parcelable) : super(superState)

    /**
     * Reads in writeToParcel's order, superclass state first and then progress; CREATOR is its
     * only caller.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        progress = parcel.readInt()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(progress)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel) = SavedState(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }
}
