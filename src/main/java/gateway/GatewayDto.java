/*
 * Wraps a single string as a parcelable, serializable value object whose equality, hash and text
 * form all derive from that string.
 */
package gateway;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.react.uimanager.events.o_2;
import com.google.android.material.datepicker.d_2;

import runtime.Checks;

import kotlinx.serialization.Serializable;

@Serializable
public final class GatewayDto implements Parcelable {
    /**
     * Serializer access goes through GatewayDtoCompanion.serializer().
     */
    public static final GatewayDtoCompanion Companion = new GatewayDtoCompanion();
    public static final Parcelable.Creator<GatewayDto> CREATOR = new d_2(29);
    public final String value;

    public GatewayDto(String value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another GatewayDto whose value matches under Checks.areEqual counts as equal; any
        // other type, null included, gives false.
        boolean isGatewayDto = other instanceof GatewayDto;
        boolean equal = false;
        if (isGatewayDto) {
            String otherValue = ((GatewayDto) other).value;
            if (Checks.areEqual(this.value, otherValue)) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return o_2.l(new StringBuilder("GatewayDto(value="), value, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes only the string, so the reader must read back exactly one string for this object.
        out.writeString(value);
    }
}
