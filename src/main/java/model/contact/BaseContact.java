/*
 * Immutable contact record with a non-null id and owner service plus an optional name, surname,
 * email and phone, exposed through the Contact getters. Equality and hashing cover all six fields,
 * so records with the same values can stand in for each other as map keys or set entries. toString
 * passes id and owner service through their key formatters instead of printing them raw.
 */
package model.contact;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import checks.ObjectChecks;

public final class BaseContact implements Contact {

    @NonNull
    public final String id;
    @NonNull
    public final String ownerService;
    @Nullable
    public final String name;
    @Nullable
    public final String surname;
    @Nullable
    public final String email;
    @Nullable
    public final String phone;

    public BaseContact(@NonNull String id, @NonNull String ownerService, @Nullable String name, @Nullable String surname, @Nullable String email, @Nullable String phone) {
        this.id = id;
        this.ownerService = ownerService;
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.phone = phone;
    }

    @NonNull
    @Override
    public String toString() {
        // Only id and ownerService go through the format helpers; the four optional fields print
        // as they are, including "null".
        return "BaseContact(id=" + network.models.contacts.ContactKey.format(this.id) + ", ownerService=" + ids.OwnerServiceKey.format(this.ownerService) + ", name=" + this.name + ", surname=" + this.surname + ", email=" + this.email + ", phone=" + this.phone + ')';
    }

    @Nullable
    public String getName() {
        return this.name;
    }

    @Nullable
    public String getSurname() {
        return this.surname;
    }

    @Nullable
    public String getEmail() {
        return this.email;
    }

    @Nullable
    public String getPhone() {
        return this.phone;
    }

    @NonNull
    public String getId() {
        return this.id;
    }

    @NonNull
    public String getOwnerService() {
        return this.ownerService;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaseContact)) {
            return false;
        }
        BaseContact baseContact = (BaseContact) other;
        // Compares field by field in declaration order; because the class is final, the instanceof
        // check above only admits other BaseContact objects.
        return ObjectChecks.areEqual(this.id, baseContact.id) && ObjectChecks.areEqual(this.ownerService, baseContact.ownerService) && ObjectChecks.areEqual(this.name, baseContact.name) && ObjectChecks.areEqual(this.surname, baseContact.surname) && ObjectChecks.areEqual(this.email, baseContact.email) && ObjectChecks.areEqual(this.phone, baseContact.phone);
    }

    public int hashCode() {
        int hashCdoe = this.id.hashCode();
        // Uses the 31-multiplier scheme, dereferencing id and ownerService directly on the
        // strength of their non-null contract, while each optional field adds 0 when null. With
        // only id and ownerService set, the result is (h(id)*31 + h(ownerService))*31^4, and int
        // overflow wraps silently.
        int hashCode = ((hashCdoe * 31) + this.ownerService.hashCode()) * 31;
        int hashCode2 = hashCode + (this.name == null ? 0 : this.name.hashCode());
        int hashCode3 = ((hashCode2 * 31) + (this.surname == null ? 0 : this.surname.hashCode())) * 31;
        int hashCode4 = hashCode3 + (this.email == null ? 0 : this.email.hashCode());
        return (hashCode4 * 31) + (this.phone == null ? 0 : this.phone.hashCode());
    }
}
