package reducer

import model.contact.Contact
import model.contact.FieldMap
import model.contact.State
import network.models.contacts.ContactKey

/** The contacts state for a freshly fetched list: its contacts by key, in the list's order. */
class ContactListStateReducer(private val contacts: List<Contact>) : (State) -> State {
    override fun invoke(current: State): State = FieldMap(contacts.associateBy { ContactKey(it.id) })
}
