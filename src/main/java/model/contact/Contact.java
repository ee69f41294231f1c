/*
 * Extends ContactInfo with a non-null id and owner service that identify a contact.
 */
package model.contact;

import androidx.annotation.NonNull;

public interface Contact extends ContactInfo {

    @NonNull
    String getId();

    @NonNull
    String getOwnerService();
}
