/*
 * Marker interface for state types that Android can write to a Parcel.
 */
package app.parcel;

import android.os.Parcelable;

public interface ParcelableState extends Parcelable {
}
