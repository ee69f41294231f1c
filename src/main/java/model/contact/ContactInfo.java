/*
 * Read-only view of a contact's name, surname, email and phone, any of which may be null.
 */
package model.contact;

import androidx.annotation.Nullable;

public interface ContactInfo {

    @Nullable
    String getName();

    @Nullable
    String getSurname();

    @Nullable
    String getEmail();

    @Nullable
    String getPhone();
}
