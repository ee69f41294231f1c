/*
 * Drives the store middlewares that react to sign-in. These are the auth-scoped flow factory,
 * which empties or loads cards and contacts as a token is saved or cleared, the contacts fetch
 * action, the middleware registry, the billing contacts syncer and the user cards middleware. Most
 * tests attach a middleware with handle, change a source state and assert the resulting store
 * state right away, which works because every dispatcher and scope is Unconfined. The last test
 * reaches a local PaymentBackend and polls for the loaded cards.
 */
package app.detail

import android.content.Context
import app.billing.AuthTokenFileCache
import app.billing.AuthTokenMemoryCache
import app.billing.AuthTokenRepository
import app.billing.SessionManager
import app.contacts2.GetContactsAction
import cards.CardsFilterState
import cards.CardsSetup
import cards.UserCardsEmpty
import cards.UserCardsLoaded
import cards2.RefreshTrigger
import coroutines.ScopeProvider
import dispatchers.AppDispatchers
import intentfilter.IntentFilterRegistrar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import launch.receivers.FirstLaunchContract
import launch.receivers.SecondLaunchContract
import model.contact.Contact
import model.contact.FieldMap
import model.contact.NoFields
import app.contacts2.ContactValidator
import app.contacts2.ContactsFlowUseCase
import app.contacts2.EmailValidationUseCase
import app.contacts2.PhoneValidationUseCase
import app.intent.ViewModelFactory
import app.settings.flow.AwaitSettingsUseCase
import app.settings.flow.UserSettingsFlowProvider
import fields.RequiredFieldsFlowUseCase
import model.contact.BaseContact
import model.contact.BillingContact
import model.contact.MapValue
import network.models.contacts.ContactKey
import settings.InitialSettingsState
import settings.UserSettings
import analytics.Analytics
import api.ApiRequest
import app.model.MerchantData
import app.model.MerchantId
import app.model.MerchantName
import app.model.MerchantUrl
import app.payment2.PaymentRepository
import app.polling.Formatter
import backend.PaymentBackend
import backend.contactStore
import config.PaymentConfig
import converter.AuthMethodConverter
import converter.BankLogosConverter
import converter.CardConverter
import converter.CardNetworkConverter
import converter.SelectedCardMapper
import converter.YaBankConverter
import environment.PaymentEnvironment
import pay.token.CardNetwork
import pay.token.TokenType
import reporting.RequestReporter
import ui.ScopedBinding
import ui.ScopedDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import usecase.core.CoroutineUseCaseBase

@RunWith(RobolectricTestRunner::class)
class StoreMiddlewaresTest {
    /**
     * All three dispatchers are Unconfined, so coroutines started by the code under test run on
     * the calling thread until they first suspend, and a state change can be asserted right after
     * the call that caused it.
     */
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE)
    private val cards = CardsSetup()
    /**
     * The token repository pairs a memory cache with a file cache kept in the "auth" preferences
     * of the Robolectric application.
     */
    private val session = SessionManager(
        AuthTokenRepository(AuthTokenMemoryCache(), AuthTokenFileCache(preferences)),
        cards, CardsFilterState(), FirstLaunchContract(), IntentFilterRegistrar(),
    )

    @Test
    fun signingOutEmptiesTheCardsAndSigningInRefreshesThem() = runBlocking {
        val trigger = RefreshTrigger(ScopeProvider(dispatchers))
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // The factory is attached before any token change, so the save and clear below happen
        // while it listens.
        AuthScopedFlowFactory(session, cards, trigger).handle(scope)
        cards.setState(UserCardsLoaded(emptyList()))
        session.saveAuthToken("token")
        // Signing in shows up as exactly one entry in the trigger's replay cache.
        assertEquals(1, trigger.channel.replayCache.size)
        session.clearAuthToken()
        // Clearing the token resets the cards to UserCardsEmpty, even though they were loaded.
        assertEquals(UserCardsEmpty, cards.state.value)
        scope.cancel()
    }

    @Test
    fun contactsAreLoadedForASignedInUser() = runBlocking {
        val contacts = SecondLaunchContract()
        // This API answers with an empty list without suspending, so the load finishes on the
        // caller's thread and the state can be checked right after the token is saved.
        val api = object : CoroutineUseCaseBase<Unit, List<Contact>>(Dispatchers.Unconfined) {
            override suspend fun execute(params: Unit): List<Contact> = emptyList()
        }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        AuthScopedFlowFactory(session, contacts, GetContactsAction(dispatchers, contacts, api)).handle(scope)
        // Before sign-in, the contacts state is the NoFields singleton, and clearing the token
        // puts it back there.
        assertEquals(NoFields.INSTANCE, contacts.state.value)
        session.saveAuthToken("token")
        assertTrue(contacts.state.value is FieldMap)
        session.clearAuthToken()
        assertEquals(NoFields.INSTANCE, contacts.state.value)
        scope.cancel()
    }

    @Test
    fun aFailedContactsFetchKeepsTheContactsShownAndFails() = runBlocking {
        val shown = FieldMap(mapOf(ContactKey("1") to BaseContact("1", "pay", "A", null, "a@example.com", null)))
        val contacts = SecondLaunchContract().apply { setState(shown) }
        val api = object : CoroutineUseCaseBase<Unit, List<Contact>>(Dispatchers.Unconfined) {
            // The fetch throws, so invoke must return a failed Result rather than throw, and the
            // contacts set above must stay as they were.
            override suspend fun execute(params: Unit): List<Contact> = throw java.io.IOException("offline")
        }

        assertTrue(GetContactsAction(dispatchers, contacts, api).invoke(Unit).isFailure)
        assertEquals(shown, contacts.state.value)
    }

    @Test
    fun theRegistryStartsEveryMiddlewareOnce() {
        var started = 0
        // This counts how many times the registry starts the middleware; the Job it returns does
        // nothing.
        val middleware = Middleware { scope -> started++; kotlinx.coroutines.Job() }
        val registry = MiddlewareRegistry(ScopeProvider(dispatchers), setOf(middleware))
        // The registry's lazy middlewares are read twice and the main looper is drained, so any
        // start posted there would have run, yet started must stay 1.
        registry.`lazyMiddlewares$delegate`.value
        registry.`lazyMiddlewares$delegate`.value
        ShadowLooper.idleMainLooper()
        assertEquals(1, started)
    }

    @Test
    fun theSavedBillingContactIsSelected() = runBlocking {
        val contacts = SecondLaunchContract()
        val settings = IntentFilterRegistrar()
        val billing = FirstLaunchContract()
        val syncer = BillingContactsSyncer(
            ContactsFlowUseCase(dispatchers, contacts),
            RequiredFieldsFlowUseCase(dispatchers, ViewModelFactory()),
            AwaitSettingsUseCase(UserSettingsFlowProvider(dispatchers, settings), dispatchers),
            ContactValidator(dispatchers, PhoneValidationUseCase(dispatchers), EmailValidationUseCase(dispatchers)),
            billing,
        )
        val scope = CoroutineScope(Dispatchers.Unconfined)
        syncer.handle(scope)
        // Settings go in before contacts. The fourth UserSettings value, "2", matches the id of
        // the second contact, the one the assertion expects to be selected.
        settings.setState(InitialSettingsState(UserSettings(null, null, null, "2", null)))
        // linkedMapOf keeps insertion order, so the selected flags below line up as contact 1 and
        // then contact 2.
        contacts.setState(FieldMap(linkedMapOf<ContactKey, Contact>(
            ContactKey("1") to BaseContact("1", "pay", "A", null, "a@example.com", null),
            ContactKey("2") to BaseContact("2", "pay", "B", null, "b@example.com", null),
        )))
        val map = (billing.state.value as MapValue).map as Map<ContactKey, BillingContact>
        assertEquals(listOf(false, true), map.values.map { it.selected })
        scope.cancel()
    }

    @Test
    fun aSignedInRefreshLoadsTheUsersCards() = runBlocking {
        // Starts the local PaymentBackend that the gateway's requests reach; it is stopped at the
        // end of the test.
        val backend = PaymentBackend().also { it.start() }
        val serializer = Analytics()
        val reporter = object : RequestReporter {
            override fun reportResult(request: ApiRequest, result: Result<Any?>, requestTimeSpan: Long) = Unit
        }
        val store = contactStore(dispatchers, serializer)
        val gateway = PaymentRepository(store, reporter, Formatter(0, 0), serializer)
        val settings = IntentFilterRegistrar()
        val trigger = RefreshTrigger(ScopeProvider(dispatchers))
        val merchant = MerchantData(MerchantId("merchant-1"), MerchantName("Shop"), MerchantUrl("https://shop.invalid"))
        val middleware = UserCardsMiddleware(
            trigger, session, cards, CardsFilterState(),
            ScopedDispatcher(banking.CardsUseCase(dispatchers, CardConverter(AuthMethodConverter(), CardNetworkConverter(), YaBankConverter()), gateway)),
            ScopedBinding(banking.BankLogosUseCase(dispatchers, BankLogosConverter(), gateway)),
            AwaitSettingsUseCase(UserSettingsFlowProvider(dispatchers, settings), dispatchers),
            SelectedCardMapper(),
            PaymentConfig(merchant, listOf(TokenType.CloudToken), listOf(CardNetwork.VISA), PaymentEnvironment.SANDBOX),
        )
        val scope = CoroutineScope(Dispatchers.Unconfined)
        middleware.handle(scope)
        // The middleware awaits settings through AwaitSettingsUseCase, so they are set before the
        // first trigger.
        settings.setState(InitialSettingsState(UserSettings(null, null, null, null, null)))
        trigger.trigger()
        // Without a saved token, a refresh leaves the cards at UserCardsEmpty.
        assertEquals(UserCardsEmpty, cards.state.value)
        session.saveAuthToken("oauth-1")
        trigger.trigger()
        // The load is not assumed to finish inside trigger, so the cards are polled up to 50
        // times, 100 ms apart, for at most about five seconds before the assertion.
        for (i in 0 until 50) if (cards.state.value !is UserCardsLoaded) Thread.sleep(100)
        assertEquals(UserCardsLoaded(emptyList()), cards.state.value)
        scope.cancel()
        backend.stop()
    }
}
