/*
 * Builds the billing contact chain over one FirstLaunchContract repository: a state flow source, a
 * mapper over it, and the contacts and selected-contact use cases on top. Setting the repository's
 * state is the only input, and each use case call reflects the state set last, wrapped in a
 * Result. A last test runs StateFlowCollector on a plain flow.
 */
package app.store

import app.billing3.BillingContactsListFlowUseCase
import app.billing3.BillingContactsStateFlowSource
import app.billing3.BillingContactsStateMapper
import app.billing3.BillingContactsUseCase
import app.billing3.SelectedBillingContactUseCase
import dispatchers.AppDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import launch.receivers.FirstLaunchContract
import model.contact.BaseContact
import model.contact.BillingContact
import model.contact.MapValue
import model.contact.ValidationWrapper
import model.contact.Validity
import network.models.contacts.ContactKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillingContactFlowsTest {
    /**
     * All three dispatchers are Unconfined, so the flows' work starts on the runBlocking thread.
     */
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val repository = FirstLaunchContract()
    private val contactsFlow = BillingContactsStateMapper(dispatchers, BillingContactsStateFlowSource(dispatchers, repository))
    private val contacts = BillingContactsUseCase(dispatchers, contactsFlow)
    private val selected = SelectedBillingContactUseCase(dispatchers, BillingContactsListFlowUseCase(dispatchers, contactsFlow))

    /**
     * A validity that is neither a failure nor the default.
     */
    private val valid = object : Validity {
        override fun isFailure() = false
        override fun isDefault() = false
    }

    private fun contact(id: String, selected: Boolean) =
        BillingContact(BaseContact(id, "pay", "Ann", null, null, null), ValidationWrapper(valid), selected)

    @Test
    fun beforeAnyContactIsLoadedThereAreNoContactsAndNoSelection() = runBlocking {
        // No state set yet: both calls succeed with null rather than fail.
        assertEquals(Result.success(null), contacts(Unit))
        assertEquals(Result.success(null), selected(Unit))
    }

    @Test
    fun loadedContactsComeByKeyAndTheSelectedOneIsTheOneMarked() = runBlocking {
        val first = contact("1", selected = false)
        val second = contact("2", selected = true)
        val byKey = mapOf(ContactKey("1") to first, ContactKey("2") to second)
        repository.setState(MapValue(byKey))

        assertEquals(Result.success(byKey), contacts(Unit))
        // The selected contact is the one built with selected set to true.
        assertEquals(Result.success(second), selected(Unit))

        repository.setState(MapValue(mapOf(ContactKey("1") to first)))
        // With no contact marked, the selection is null.
        assertNull(selected(Unit).getOrThrow())
    }

    @Test
    fun onlyTheValuesThatAreNotNullGoOn() = runBlocking {
        // Nulls are dropped: null, 1, null, 2 gives 1 and 2.
        assertEquals(listOf(1, 2), StateFlowCollector(flowOf(null, 1, null, 2), 12).toList())
    }
}
