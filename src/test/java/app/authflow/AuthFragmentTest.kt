package app.authflow

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.analytics.AuthorizationCancelled
import app.analytics.AuthorizationGranted
import app.analytics.AuthorizationRequested
import app.billing.AuthTokenFileCache
import app.billing.AuthTokenMemoryCache
import app.billing.AuthTokenRepository
import app.billing.SessionManager
import app.flow3.DefaultStoreConfig
import app.navigation3.CommandRouter
import app.navigation3.Finish
import app.navigation3.NewRootChain
import app.pay.analytics.PaymentRequest
import app.pay.analytics.RequestHandler
import auth.di.AuthSdkContract
import authsdk.AuthSdkActivity
import authsdk.AuthSdkClient
import authsdk.AuthSdkOptions
import authsetup.AuthScreenSetup
import cards.CardsFilterState
import cards.CardsSetup
import com.yandex.pay.base.presentation.features.auth.AuthFragment
import coroutines.ScopeProvider
import dispatchers.AppDispatchers
import intentfilter.IntentFilterRegistrar
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import launch.receivers.FirstLaunchContract
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pay.token.Cancelled
import postauth.PostAuthScreen
import tokenstate.EmptyToken
import tokenstate.ValidToken
import viewmodel.SavedStateViewModelFactory

@RunWith(RobolectricTestRunner::class)
class AuthFragmentTest {
    private val dispatchers = AppDispatchers(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val events = mutableListOf<PaymentRequest>()
    private val router = CommandRouter(ScopeProvider(dispatchers), mapOf(PostAuthScreen::class.java to PostAuthScreen()))
    private val session = SessionManager(
        AuthTokenRepository(AuthTokenMemoryCache(), AuthTokenFileCache(activity.getSharedPreferences("auth", Context.MODE_PRIVATE))),
        CardsSetup(), CardsFilterState(), FirstLaunchContract(), IntentFilterRegistrar(),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the sign-in screen, then lets the sign-in SDK's stand-in answer it. */
    private fun signIn(token: String?) {
        val metrica = object : RequestHandler() {
            override fun handle(request: PaymentRequest) {
                events += request
            }
        }
        val contract = AuthSdkContract(Provider { AuthSdkClient(activity, AuthSdkOptions(false)) })
        val factory = AuthViewModelFactory(
            TitleResources(
                Provider { DefaultStoreConfig(ScopeProvider(dispatchers), dispatchers) }, Provider { router },
                Provider { metrica }, Provider { AuthScreenSetup(activity, router) }, Provider { session }, Provider { contract },
            )
        )
        val screen = AuthFragment()
        screen.viewModelFactory = SavedStateViewModelFactory(screen, null, ViewModelInitializer(factory, 0))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        idle()

        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(AuthSdkActivity::class.java.name, request.component!!.className)
        if (token != null) System.setProperty(AuthSdkActivity.TOKEN, token)
        val answer = shadowOf(Robolectric.buildActivity(AuthSdkActivity::class.java, request).setup().get())
        shadowOf(activity).receiveResult(request, answer.resultCode, answer.resultIntent)
        idle()
    }

    @After
    fun signOut() {
        System.clearProperty(AuthSdkActivity.TOKEN)
    }

    @Test
    fun aSignedInUserIsKeptAndGoesOnToTheSplash() {
        signIn("token-1")
        assertEquals(ValidToken("token-1"), session.getTokenFlow().value)
        assertEquals(listOf(AuthorizationRequested.INSTANCE, AuthorizationGranted.INSTANCE), events)
        val command = router.pendingCommands.single().single() as NewRootChain
        assertEquals(PostAuthScreen().deepLink, command.rootLink)
    }

    @Test
    fun aCancelledSignInEndsThePaymentAsCancelled() {
        signIn(null)
        assertEquals(EmptyToken, session.getTokenFlow().value)
        assertEquals(listOf(AuthorizationRequested.INSTANCE, AuthorizationCancelled.INSTANCE), events)
        assertEquals(Finish(Cancelled.instance), router.pendingCommands.single().single())
    }
}
