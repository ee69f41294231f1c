package usecase.core

import model.contact.ContactInfo
import app.contacts2.ContactValidator

// Passes the captured contact and list to the validator
class FetchListLambda(private val validator : ContactValidator, private val contact : ContactInfo, private val contacts : List<ContactInfo>) {

    /**
     * Whatever validate returns is passed back without wrapping or checks.
     */
    suspend operator fun invoke() : Any? {
        return validator.validate(contact, contacts)
    }

}
