/*
 * Anything that can supply a non-null Validity on request.
 */
package model.contact;

import androidx.annotation.NonNull;

public interface ValidationHolder {

    @NonNull
    Validity getValidation();
}
