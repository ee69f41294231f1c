/*
 * FieldValue wrapping a Map that the constructor requires to be non-null. Equality and hash code
 * delegate to the map, so values that wrap equal maps are equal. The map is held by reference, so
 * changing it later also changes this value's hash.
 */
package model.contact;

import java.util.Map;

import androidx.annotation.NonNull;

import checks.ObjectChecks;

public final class MapValue implements FieldValue {

    public final Map map;

    public MapValue(Map value) {
        ObjectChecks.checkNotNullParameter(value, "value");
        this.map = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapValue)) {
            return false;
        }
        MapValue data = (MapValue) other;
        return ObjectChecks.areEqual(this.map, data.map);
    }

    public final int hashCode() {
        return this.map.hashCode();
    }

    @NonNull
    public final String toString() {
        return "Data(value=" + this.map + ")";
    }
}
