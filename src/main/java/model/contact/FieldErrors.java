/*
 * Validity that always reports failure and holds a list of failed fields. isDefault compares this
 * instance with NetworkModule.DEFAULT by value, so any FieldErrors with an equal list counts as
 * the default. Equality and hash code depend only on the list.
 */
package model.contact;

import java.util.List;

import checks.ArgumentChecks;
import checks.ObjectChecks;

import modules.NetworkModule;

public final class FieldErrors implements Validity {

    public final List fields;

    public FieldErrors(List list) {
        this.fields = list;
    }

    public final boolean isFailure() {
        return true;
    }

    public final boolean isDefault() {
        return ObjectChecks.areEqual(this, NetworkModule.DEFAULT);
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FieldErrors) && ObjectChecks.areEqual(fields, ((FieldErrors) obj).fields));
    }

    public final int hashCode() {
        return fields.hashCode();
    }

    public final String toString() {
        return ArgumentChecks.appendList(new StringBuilder("Error(failedFields="), fields, ')');
    }
}
