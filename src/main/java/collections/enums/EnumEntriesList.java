/*
 * Read-only List view over an array of enum constants that relies on each constant sitting at its
 * ordinal. Membership and index lookups fetch the slot at the element's ordinal and compare by
 * identity instead of scanning the array.
 */
package collections.enums;

import arrays.ArraysKt;

import checks.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.collections.AbstractList;

public final class EnumEntriesList extends AbstractList implements Serializable {
    public final Enum[] values;

    @Override
    public final boolean contains(Object element) {
        // Non-enum values, null included, return false before the cast.
        boolean isEnum = element instanceof Enum;
        boolean result = false;
        if (!isEnum) {
            return false;
        } else {
            Enum entry = (Enum) element;
            Intrinsics.checkNotNullParameter(entry, "element");
            Enum[] entries = values;
            // getOrNull returns null for an ordinal past the end, so a constant of another enum
            // with a larger ordinal gives false instead of an exception, and one with an in-range
            // ordinal fails the identity check.
            Enum found = (Enum) ArraysKt.getOrNull(entry.ordinal(), entries);
            boolean matches = result;
            if (found == entry) {
                matches = true;
            }
            return matches;
        }
    }

    @Override
    public final int getSize() {
        return values.length;
    }

    @Override
    public final Object get(int index) {
        Enum[] entries = values;
        Preconditions.checkIndex(index, entries.length);
        return entries[index];
    }

    @Override
    public final int indexOf(Object element) {
        boolean isEnum = element instanceof Enum;
        int result = -1;
        if (!isEnum) {
            return -1;
        } else {
            Enum entry = (Enum) element;
            Intrinsics.checkNotNullParameter(entry, "element");
            int ordinal = entry.ordinal();
            if ((Enum) ArraysKt.getOrNull(ordinal, values) == entry) {
                result = ordinal;
            }
            return result;
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        return this.indexOf(entry);
    }

    public EnumEntriesList(Enum[] values) {
        this.values = values;
    }
}
