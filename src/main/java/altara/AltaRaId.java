/*
 * Wraps one string as an identifier value. Equality, hashing and text form all come from that
 * string, so two instances holding equal strings can stand in for each other as map keys.
 */
package altara;

import com.facebook.react.uimanager.events.o_2;

import kotlin.jvm.internal.Intrinsics;

public final class AltaRaId {

    public final String value;

    public AltaRaId(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AltaRaId)) {
            return false;
        }
        AltaRaId other = (AltaRaId) o;

        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which handles a null value through Intrinsics.areEqual, this dereferences
        // value and throws when it is null.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return o_2.l(new StringBuilder("Id(value="), this.value, ')');
    }
}
