/*
 * Checks that the use case, run on Unconfined dispatchers so its work runs on the test's thread,
 * answers with a successful Result telling whether a contact's owner service is pay: true for pay,
 * false for market.
 */
package app.billing3

import dispatchers.AppDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.contact.Contact
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetOwnerServiceNameUseCaseTest {
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val useCase = GetOwnerServiceNameUseCase(dispatchers, PayButtonUseCase(dispatchers))

    /**
     * Only the owner service varies; the other fields are fixed so they cannot change the answer.
     */
    private fun contact(ownerService: String) = object : Contact {
        override fun getId() = "1"
        override fun getOwnerService() = ownerService
        override fun getName() = "Ann"
        override fun getSurname() = "Lee"
        override fun getPhone() = "+79123456789"
        override fun getEmail() = "ann@example.com"
    }

    @Test
    fun onlyAContactOwnedByThePayServiceIsItsOwn() = runBlocking {
        assertEquals(Result.success(true), useCase(contact("pay")))
        assertEquals(Result.success(false), useCase(contact("market")))
    }
}
