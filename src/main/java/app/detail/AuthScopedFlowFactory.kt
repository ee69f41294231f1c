/*
 * Starts one coroutine that watches the session's token flow and passes each token to a handler
 * picked by kind. Each public constructor fixes kind from the pair of types it accepts, so kind
 * always matches the runtime types of repository and initiator. The companion functions call the
 * initiator for kinds 2 and 3 and unwrap the result.
 */
package app.detail

import app.billing.SessionManager
import app.bridge.PrimaryBridge
import app.bridge.SecondaryBridge
import app.contacts2.GetContactsAction
import auth.flow.ContactsHandler
import auth.flow.SettingsHandler
import auth.flow.UserDetailsHandler
import cards.CardsSetup as CardsRepository
import cards2.RefreshTrigger
import launch.receivers.SecondLaunchContract as ContactsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import settings.InitialSettingsState
import settings.ResetSettingsState
import settings.SettingsState
import settings.UserSettings
import app.nfc.IntentFilterHolder as UserDetailsRepository
import intentfilter.IntentFilterRegistrar as UserSettingsRepository
import tokenstate.TokenState

class AuthScopedFlowFactory : Middleware {
    // Selects which handler reacts to auth token changes
    val kind: Int
    val authFacade: SessionManager
    val repository: Any
    val initiator: Any

    /**
     * Private, so kind cannot be set apart from its matching repository and initiator. The
     * companion functions cast initiator back from Any.
     */
    private constructor(
        kind: Int,
        authFacade: SessionManager,
        repository: Any,
        initiator: Any
    ) {
        this.kind = kind
        this.authFacade = authFacade
        this.repository = repository
        this.initiator = initiator
    }

    /**
     * mapLatest cancels a handler still running for an older token when a newer token arrives, so
     * only the latest token's work finishes. launchIn collects in scope, and cancelling the
     * returned Job ends the subscription. Any kind other than 0, 1 or 2 goes to SettingsHandler.
     */
    override fun handle(scope: CoroutineScope): Job {
        return when (kind) {
            0 -> authFacade.getTokenFlow()
                .mapLatest(EventHandler(this, null) as suspend (TokenState) -> Any?)
                .launchIn(scope)
            1 -> authFacade.getTokenFlow()
                .mapLatest(ContactsHandler(this))
                .launchIn(scope)
            2 -> authFacade.getTokenFlow()
                .mapLatest(UserDetailsHandler(this))
                .launchIn(scope)
            else -> authFacade.getTokenFlow()
                .mapLatest(SettingsHandler(this))
                .launchIn(scope)
        }
    }

    constructor(
        authFacade: SessionManager,
        userSettingsRepository: UserSettingsRepository,
        getUserSettingsUseCase: PrimaryBridge
    ) : this(
        3,
        authFacade,
        userSettingsRepository,
        getUserSettingsUseCase
    )

    constructor(
        authFacade: SessionManager,
        contactsRepository: ContactsRepository,
        refreshContactsUseCase: GetContactsAction
    ) : this(
        1,
        authFacade,
        contactsRepository,
        refreshContactsUseCase
    )

    constructor(
        authFacade: SessionManager,
        userDetailsRepository: UserDetailsRepository,
        getUserDetailsUseCase: SecondaryBridge
    ) : this(
        2,
        authFacade,
        userDetailsRepository,
        getUserDetailsUseCase
    )

    constructor(
        authFacade: SessionManager,
        cardsRepository: CardsRepository,
        updateCardsInitiator: RefreshTrigger
    ) : this(
        0,
        authFacade,
        cardsRepository,
        updateCardsInitiator
    )

    companion object {
        // Needs an instance from the kind 2 constructor, because only that one supplies a
        // SecondaryBridge; any other instance makes the cast throw ClassCastException. getOrNull
        // turns a failed result into null.
        suspend fun loadUserDetails(f: AuthScopedFlowFactory): Any? {
            val result = (f.initiator as SecondaryBridge).invoke(Unit).getOrNull()
            return result
        }
        // Needs the kind 3 constructor for the PrimaryBridge cast. A failed or null result gives
        // ResetSettingsState.INSTANCE, and a UserSettings value is wrapped in
        // InitialSettingsState.
        suspend fun initiateUpdate(f: AuthScopedFlowFactory): SettingsState {
            val result = (f.initiator as PrimaryBridge).invoke(Unit).getOrNull()
            val settings = result as UserSettings?
            return if (settings != null) InitialSettingsState(settings) else ResetSettingsState.INSTANCE
        }
    }
}
