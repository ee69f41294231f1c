/*
 * Wraps a single merchant-id string as a parcelable, serializable value object whose equality,
 * hash and text form all derive from that string.
 */
package gateway;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.react.uimanager.events.o_2;

import runtime.Checks;

import kotlinx.serialization.Serializable;

@Serializable
public final class GatewayMerchantIdDto implements Parcelable {
    /**
     * Serializer access goes through GatewayMerchantIdDtoCompanion.
     */
    public static final GatewayMerchantIdDtoCompanion Companion = new GatewayMerchantIdDtoCompanion();
    /**
     * Kind 0 of PolymorphicParcelCreator reads back the one string that writeToParcel writes and
     * so rebuilds an equal instance.
     */
    public static final Parcelable.Creator<GatewayMerchantIdDto> CREATOR = new PolymorphicParcelCreator(0);
    public final String value;

    public GatewayMerchantIdDto(String value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Arguments that are not a GatewayMerchantIdDto, null included, compare unequal; values
        // are compared with Checks.areEqual.
        boolean isMerchantIdDto = other instanceof GatewayMerchantIdDto;
        boolean equal = false;
        if (isMerchantIdDto) {
            String otherValue = ((GatewayMerchantIdDto) other).value;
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
        return o_2.l(new StringBuilder("GatewayMerchantIdDto(value="), value, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(value);
    }
}
