/*
 * Checks that writing the marker to a Parcel and reading it back through CREATOR gives the very
 * same instance.
 */
package app.contact

import android.os.Parcel
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelableMarkerTest {
    @Test
    fun theMarkerComesBackFromAParcelAsTheSameInstance() {
        val parcel = Parcel.obtain()
        ParcelableMarker.instance.writeToParcel(parcel, 0)
        // Rewinds so that reading starts at what was just written.
        parcel.setDataPosition(0)
        assertSame(ParcelableMarker.instance, ParcelableMarker.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
