/*
 * Wraps a Contact together with a ValidationHolder and a selected flag, so one object serves as
 * both a contact and a validation source. Each ContactInfo and Contact getter forwards to the
 * wrapped contact, and getValidation forwards to the wrapped holder, so the values are whatever
 * those objects return at call time. Equality and hashing combine the wrapped contact, the holder
 * and the flag.
 */
package model.contact;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import checks.ObjectChecks;

public final class BillingContact implements Contact, ValidationHolder {

    @NonNull
    public final Contact baseContact;
    @NonNull
    public final ValidationHolder validation;

    public final boolean selected;

    public BillingContact(@NonNull Contact baseContact, @NonNull ValidationHolder validation, boolean selected) {
        // Rejects null arguments up front, because the getters and hashCode dereference both
        // fields without any further check.
        ObjectChecks.checkNotNullParameter(baseContact, "baseContact");
        ObjectChecks.checkNotNullParameter(validation, "validation");
        this.baseContact = baseContact;
        this.validation = validation;
        this.selected = selected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillingContact)) {
            return false;
        }
        BillingContact billingContact = (BillingContact) other;
        return ObjectChecks.areEqual(this.baseContact, billingContact.baseContact) && ObjectChecks.areEqual(this.validation, billingContact.validation) && this.selected == billingContact.selected;
    }

    public int hashCode() {
        int hashCode = ((this.baseContact.hashCode() * 31) + this.validation.hashCode()) * 31;
        // The flag adds 1 when selected, so two instances that differ only in selection hash one
        // apart, for example h and h+1.
        int i = this.selected ? 1 : 0;
        return hashCode + i;
    }

    @NonNull
    public String toString() {
        return "BillingContact(baseContact=" + this.baseContact + ", validation=" + this.validation + ", isSelected=" + this.selected + ')';
    }

    @Nullable
    public String getName() {
        return baseContact.getName();
    }

    @Nullable
    public String getSurname() {
        return baseContact.getSurname();
    }

    @Nullable
    public String getEmail() {
        return baseContact.getEmail();
    }

    @Nullable
    public String getPhone() {
        return baseContact.getPhone();
    }

    @NonNull
    public String getId() {
        return baseContact.getId();
    }

    @NonNull
    public String getOwnerService() {
        return baseContact.getOwnerService();
    }

    @NonNull
    public Validity getValidation() {
        // Returns the holder's Validity, not the holder itself, so callers see only the validation
        // state.
        return validation.getValidation();
    }
}
