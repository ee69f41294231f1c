package usecase.core

import model.contact.ContactField
import model.contact.ContactInfo
import app.contacts2.ContactValidator

// Passes the captured contact and the fields to check to the validator
class FetchListLambda(private val validator : ContactValidator, private val contact : ContactInfo, private val fields : List<ContactField>) {

    /**
     * Whatever validate returns is passed back without wrapping or checks.
     */
    suspend operator fun invoke() : Any? {
        return validator.validate(contact, fields)
    }

}
