package errors;

import model.contact.ErrorResult;

/** Maps the failure of a contact call to its error result (reason 1 email, 2 phone, 3 other). */
public interface ErrorMapper {
    ErrorResult mapError(Throwable error);
}
