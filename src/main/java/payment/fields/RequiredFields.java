/*
 * A pair of non-null lists: the fields needed for billing and the fields needed for shipping. Two
 * instances are equal when both lists are equal. The no-argument constructor fills both lists with
 * ScreenModel.INSTANCE.
 */
package payment.fields;

import java.util.List;

import runtime.ArgumentChecks;
import kotlin.jvm.internal.Intrinsics;

import screens.ScreenModel;

public final class RequiredFields {
    public final List billingFields;
    public final List shippingFields;

    public RequiredFields() {
        // Both lists get the same ScreenModel.INSTANCE object, which must be usable as a List.
        this(ScreenModel.INSTANCE, ScreenModel.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequiredFields)) {
            return false;
        }
        RequiredFields requiredFields = (RequiredFields) obj;
        return Intrinsics.areEqual(this.billingFields, requiredFields.billingFields) && Intrinsics.areEqual(this.shippingFields, requiredFields.shippingFields);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the billing list's hash plus the shipping list's hash, so swapping
        // the two lists usually changes it.
        return this.shippingFields.hashCode() + (this.billingFields.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequiredFields(billingFields=");
        sb.append(this.billingFields);
        sb.append(", shippingFields=");
        // appendAndClose adds the shipping list and the closing parenthesis.
        return ArgumentChecks.appendAndClose(sb, this.shippingFields, ')');
    }

    public RequiredFields(List list, List list2) {
        // Null for either list throws at once, naming the parameter.
        Intrinsics.checkNotNullParameter(list, "billingFields");
        Intrinsics.checkNotNullParameter(list2, "shippingFields");
        this.billingFields = list;
        this.shippingFields = list2;
    }
}
