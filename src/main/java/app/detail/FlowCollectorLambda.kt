package app.detail

import model.contact.FieldMap
import model.contact.NoFields
import model.contact.NoneValue
import model.contact.State
import payment.fields.RequiredFields

class FlowCollectorLambda : suspend (State, RequiredFields) -> Unit {
    private val delegate: Any?

    constructor(syncer: BillingContactsSyncer) {
        delegate = syncer
    }

    /**
     * Runs once per combined emission. NoFields resets the billing contacts to none instead of
     * building them.
     */
    override suspend fun invoke(contacts: State, requiredFields: RequiredFields) {
        val syncer = delegate as BillingContactsSyncer
        when (contacts) {
            is FieldMap -> syncer.buildContacts(contacts.values, requiredFields)
            is NoFields -> {
                syncer.billingContactsRepository.update { NoneValue.INSTANCE }
            }
        }
    }

}
