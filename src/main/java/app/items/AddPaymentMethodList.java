/*
 * List item for adding a payment method that carries only whether it is selected. Equality and
 * hashing depend on that flag alone.
 */
package app.items;

import app.settings.SettingsEnumNames;

public final class AddPaymentMethodList implements PaymentsItem {
    public final boolean isSelected;

    public AddPaymentMethodList(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddPaymentMethodList)) {
            return false;
        }
        return this.isSelected == ((AddPaymentMethodList) obj).isSelected;
    }

    public final int hashCode() {
        // Yields 1 for true and 0 for false; the second test is reached only when the flag is
        // false.
        boolean selected = this.isSelected;
        if (selected) {
            return 1;
        }
        return selected ? 1 : 0;
    }

    public final String toString() {
        return SettingsEnumNames.appendBoolAndChar(new StringBuilder("AddPaymentMethodList(isSelected="), this.isSelected, ')');
    }
}
