package networkstatus

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.flow3.DefaultStoreConfig
import app.navigation3.CommandRouter
import auth.AuthChecker
import com.yandex.pay.base.presentation.activity.snackbar.NetworkSnackBarController
import coroutines.ScopeProvider
import databinding.YpayActivityBinding
import dispatchers.AppDispatchers
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class NetworkSnackBarTest {
    private val dispatchers = AppDispatchers(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theNoConnectionBarShowsWhileConnectivityReportsTheNetworkLostAndTheCallbackLivesFromStartToStop() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val activity = host.get()
        val binding = YpayActivityBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        val checker = AuthChecker(activity)
        val config = DefaultStoreConfig(ScopeProvider(dispatchers), dispatchers)
        val store = NetworkSnackBarStore(config, CommandRouter(ScopeProvider(dispatchers), emptyMap<Any, Any>()), checker, checker)
        activity.lifecycle.addObserver(NetworkSnackBarController(activity, binding, store))
        host.start().resume().visible()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        val connectivity = shadowOf(checker.connectivityManager)
        assertEquals(setOf(checker.networkCallback), connectivity.networkCallbacks)
        assertEquals(emptyList<String>(), shownTexts(binding.root))

        val network = ShadowNetwork.newInstance(7)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        looper.idle()
        assertEquals(listOf("No internet connection"), shownTexts(binding.root))

        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(emptyList<String>(), shownTexts(binding.root))

        host.pause().stop()
        assertEquals(emptySet<Any>(), connectivity.networkCallbacks)
    }
}
