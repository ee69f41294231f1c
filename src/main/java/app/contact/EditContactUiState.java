/*
 * Immutable state of a contact edit screen: the contact's identifiers and text fields, a required
 * flag and a validation result for phone and for email, an edit-mode flag and a saving state. It
 * answers the Contact getters from its own fields. Updates produce new instances through
 * copy$default, where a bit mask chooses which fields keep their old value, and equals, hashCode
 * and toString cover all twelve fields like a value class.
 */
package app.contact;

import network.models.contacts.ContactKey;
import ids.OwnerServiceKey;

import ok.EnumHelpers;

import model.contact.Contact;
import model.contact.NoFailure;
import model.contact.ValidationResult;

import kotlin.jvm.internal.Intrinsics;

public final class EditContactUiState implements Contact {
    public final String contactId;
    public final String email;
    public final ValidationResult emailValidation;
    public final boolean isEditMode;
    public final boolean isEmailRequired;
    public final boolean isPhoneRequired;
    public final String name;
    public final String ownerService;
    public final String phone;
    public final ValidationResult phoneValidation;
    public final ContactFieldErrorState savingState;
    public final String surname;

    /**
     * Bits in i select defaults. Bits 1 to 32 give str to str6 an empty string. Bits 256 and 512
     * set the validations to NoFailure.INSTANCE. Bit 1024 forces isEditMode false. Bit 2048 sets
     * savingState to IdleSavingState.instance. If 256, 512 or 2048 is clear, that field is
     * null. Both required flags are always false. For example, i = 3 replaces only the first two
     * strings with empty ones.
     */
    public EditContactUiState(String str, String str2, String str3, String str4, String str5, String str6, boolean z, int i) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? "" : str6, false, false, (i & 256) != 0 ? NoFailure.INSTANCE : null, (i & 512) != 0 ? NoFailure.INSTANCE : null, (i & 1024) != 0 ? false : z, (i & 2048) != 0 ? IdleSavingState.instance : null);
    }

    /**
     * Each set bit in i keeps the source's field; a clear bit takes the argument instead. Bits 1
     * and 2 have no argument, so leaving either clear yields null and the id or ownerService null
     * check fails; bit 1024 clear forces isEditMode false. Example: i = 4047, all twelve low bits
     * except 16 and 32, copies the state with only phone and email replaced.
     */
    public static EditContactUiState copy$default(EditContactUiState editContactUiState, String str, String str2, String str3, String str4, boolean z, boolean z2, ValidationResult validationResult, ValidationResult validationResult2, ContactFieldErrorState contactFieldErrorState, int i) {
        String str5 = (i & 1) != 0 ? editContactUiState.contactId : null;
        String str6 = (i & 2) != 0 ? editContactUiState.ownerService : null;
        String str7 = (i & 4) != 0 ? editContactUiState.name : str;
        String str8 = (i & 8) != 0 ? editContactUiState.surname : str2;
        String str9 = (i & 16) != 0 ? editContactUiState.phone : str3;
        String str10 = (i & 32) != 0 ? editContactUiState.email : str4;
        boolean z3 = (i & 64) != 0 ? editContactUiState.isPhoneRequired : z;
        boolean z4 = (i & 128) != 0 ? editContactUiState.isEmailRequired : z2;
        ValidationResult validationResult3 = (i & 256) != 0 ? editContactUiState.phoneValidation : validationResult;
        ValidationResult validationResult4 = (i & 512) != 0 ? editContactUiState.emailValidation : validationResult2;
        boolean z5 = (i & 1024) != 0 ? editContactUiState.isEditMode : false;
        ContactFieldErrorState contactFieldErrorState2 = (i & 2048) != 0 ? editContactUiState.savingState : contactFieldErrorState;
        // Dereferences the source so a null source fails even when every bit is clear and no field
        // was read from it.
        editContactUiState.getClass();
        // The mask logic can produce nulls, for example from clear bits 1 and 2 or from a null
        // argument, and these checks stop them before construction.
        Intrinsics.checkNotNullParameter(str5, "id");
        Intrinsics.checkNotNullParameter(str6, "ownerService");
        Intrinsics.checkNotNullParameter(str7, "name");
        Intrinsics.checkNotNullParameter(str8, "surname");
        Intrinsics.checkNotNullParameter(str9, "phone");
        Intrinsics.checkNotNullParameter(str10, "email");
        Intrinsics.checkNotNullParameter(validationResult3, "phoneValidation");
        Intrinsics.checkNotNullParameter(validationResult4, "emailValidation");
        Intrinsics.checkNotNullParameter(contactFieldErrorState2, "savingState");
        return new EditContactUiState(str5, str6, str7, str8, str9, str10, z3, z4, validationResult3, validationResult4, z5, contactFieldErrorState2);
    }

    /**
     * getId returns contactId; the other getters map one-to-one to their same-named fields.
     */
    @Override // model.contact.Contact
    public final String getId() {
        return this.contactId;
    }

    @Override // model.contact.Contact
    public final String getName() {
        return this.name;
    }

    @Override // model.contact.Contact
    public final String getOwnerService() {
        return this.ownerService;
    }

    @Override // model.contact.Contact
    public final String getPhone() {
        return this.phone;
    }

    @Override // model.contact.Contact
    public final String getEmail() {
        return this.email;
    }

    @Override // model.contact.Contact
    public final String getSurname() {
        return this.surname;
    }

    /**
     * Compares every field, references with the null-safe Intrinsics.areEqual and booleans with
     * ==, returning false at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditContactUiState)) {
            return false;
        }
        EditContactUiState editContactUiState = (EditContactUiState) obj;
        if (!Intrinsics.areEqual(this.contactId, editContactUiState.contactId) || !Intrinsics.areEqual(this.ownerService, editContactUiState.ownerService)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, editContactUiState.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surname, editContactUiState.surname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, editContactUiState.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, editContactUiState.email)) {
            return false;
        }
        if (this.isPhoneRequired != editContactUiState.isPhoneRequired || this.isEmailRequired != editContactUiState.isEmailRequired) {
            return false;
        }
        if (Intrinsics.areEqual(this.phoneValidation, editContactUiState.phoneValidation)) {
            return Intrinsics.areEqual(this.emailValidation, editContactUiState.emailValidation) && this.isEditMode == editContactUiState.isEditMode && Intrinsics.areEqual(this.savingState, editContactUiState.savingState);
        }
        return false;
    }

    /**
     * Folds the same twelve fields equals uses, multiplying by 31 after each step and counting a
     * boolean as 1 or 0. contactId, both validations and savingState are dereferenced directly, so
     * a null in any of them throws NullPointerException; the defaults constructor leaves a
     * validation or savingState null when bit 256, 512 or 2048 is clear.
     */
    public final int hashCode() {
        int result = this.contactId.hashCode() * 31;
        result = EnumHelpers.hashWithString(this.ownerService, result, 31);
        result = EnumHelpers.hashWithString(this.name, result, 31);
        result = EnumHelpers.hashWithString(this.surname, result, 31);
        result = EnumHelpers.hashWithString(this.phone, result, 31);
        result = EnumHelpers.hashWithString(this.email, result, 31);
        result = (result + (this.isPhoneRequired ? 1 : 0)) * 31;
        result = (result + (this.isEmailRequired ? 1 : 0)) * 31;
        result = (this.phoneValidation.hashCode() + result) * 31;
        result = (this.emailValidation.hashCode() + result) * 31;
        result = (result + (this.isEditMode ? 1 : 0)) * 31;
        return this.savingState.hashCode() + result;
    }

    public final String toString() {
        // Only the id and ownerService pass through their key formatters; every other field is
        // printed by plain string concatenation, so a null prints as null.
        return "EditContactUiState(id=" + ContactKey.format(this.contactId) + ", ownerService=" + OwnerServiceKey.format(this.ownerService) + ", name=" + this.name + ", surname=" + this.surname + ", phone=" + this.phone + ", email=" + this.email + ", isPhoneRequired=" + this.isPhoneRequired + ", isEmailRequired=" + this.isEmailRequired + ", phoneValidation=" + this.phoneValidation + ", emailValidation=" + this.emailValidation + ", isEditMode=" + this.isEditMode + ", savingState=" + this.savingState + ")";
    }

    /**
     * Stores all twelve arguments as given with no null checks; copy$default is the path that
     * checks them before calling here.
     */
    public EditContactUiState(String str, String str2, String str3, String str4, String str5, String str6, boolean z, boolean z2, ValidationResult validationResult, ValidationResult validationResult2, boolean z3, ContactFieldErrorState contactFieldErrorState) {
        this.contactId = str;
        this.ownerService = str2;
        this.name = str3;
        this.surname = str4;
        this.phone = str5;
        this.email = str6;
        this.isPhoneRequired = z;
        this.isEmailRequired = z2;
        this.phoneValidation = validationResult;
        this.emailValidation = validationResult2;
        this.isEditMode = z3;
        this.savingState = contactFieldErrorState;
    }
}
