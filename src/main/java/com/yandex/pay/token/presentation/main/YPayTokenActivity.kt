/*
 * The host activity of the token flow: it builds a TokenComponent on demand, takes its view models
 * from that component's factory and sets up the navigation graph in onCreate. onCreate must assign
 * binding before the lazy insets and snackbar controllers are first read, since both are created
 * from it when they are registered as lifecycle observers. The start destination depends on
 * whether an OAuth token was passed in or a valid token is already held. The navigator is attached
 * to the view model's holder from onResumeFragments until onPause.
 */
package com.yandex.pay.token.presentation.main

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import cardhost.CardHost
import com.yandex.pay.base.presentation.activity.insets.ActivityInsetsController
import com.yandex.pay.base.presentation.activity.snackbar.NetworkSnackBarController
import com.yandex.pay.base.presentation.features.nfc.tools.NfcController
import databinding.YpayActivityBinding
import delegates.CardDelegate
import delegates.DialogController
import delegates.SnackBarDelegate
import app.detail.TokenComponent
import dialoghost.DialogHost
import io.lorlavex.acrostretch.R
import networkstatus.NetworkSnackBarStore
import app.session.ActivityResultRouter
import app.navigation3.FullscreenNavigatorSettings
import app.viewbinding.MultiRootBinding
import snackbarhost.SnackBarHost
import token.presentation.factories.TokenActivityFactory
import tokenstate.ValidToken
import tokenactivity.TokenActivityViewModel

public class YPayTokenActivity : AppCompatActivity(), CardHost, DialogHost, SnackBarHost {

    public companion object {

        @JvmField
        public val DEFAULT_VALUE: Int = 0
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MultiRootBinding

    public val cardDelegate: CardDelegate = CardDelegate(this)

    public val dialogController: DialogController = DialogController(this)

    public val snackBarDelegate: SnackBarDelegate = SnackBarDelegate(this)

    private val componentHolder = com.bumptech.glide.e_2.C1(this) { TokenComponent.create(this) }

    /**
     * Both view models use the component's factory, so the first access to either of them forces
     * getAppComponent.
     */
    private val mainViewModel: NetworkSnackBarStore by viewModels(
        factoryProducer = { getAppComponent().viewModelFactory() },
    )

    private val tokenViewModel: TokenActivityViewModel by viewModels(
        factoryProducer = { getAppComponent().viewModelFactory() },
    )

    private val navigator by lazy {
        // Created on first access in onResumeFragments, after onCreate has set the graph; the cast
        // fails if the thirdView container holds no NavHostFragment.
        ActivityResultRouter(FullscreenNavigatorSettings(TokenActivityFactory(this), (supportFragmentManager.findFragmentById(binding.thirdView.id) as NavHostFragment).navController))
    }

    private val networkSnackBarController by lazy {
        NetworkSnackBarController(this, binding, mainViewModel)
    }

    val nfcController = NfcController()

    val insetsController by lazy {
        ActivityInsetsController(this, binding, lifecycleScope)
    }

    /**
     * Delegates to applyConfiguration, which makes the single super.attachBaseContext call with a
     * context built from the base configuration.
     */
    public override fun attachBaseContext(base: Context) {
        applyConfiguration(base)
    }

    public fun applyConfiguration(base: Context) {
        val configuration = base.resources.configuration
        // MODE_NIGHT_FOLLOW_SYSTEM makes this activity's light or dark theme follow the system
        // setting.
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        val context = base.createConfigurationContext(configuration)
        super.attachBaseContext(context)
    }

    public fun getAppComponent(): TokenComponent {
        return componentHolder.value
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YpayActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycle.addObserver(insetsController)
        lifecycle.addObserver(networkSnackBarController)
        lifecycle.addObserver(nfcController)

        // Stores the time elapsed since the previous orientation (or since start) for the current one.
        val configuration = resources.configuration
        val tracker = tokenViewModel.sessionTracker
        @Suppress("UNCHECKED_CAST")
        val timestamps = tracker.events as MutableMap<Int, Long>
        val lastOrientation = tracker.lastStatus
        // Int.MIN_VALUE marks that no orientation has been recorded. Example: startedAt = 1000 and
        // now = 4000 stores 3000 under the current orientation.
        val elapsed = if (lastOrientation == Int.MIN_VALUE) {
            System.currentTimeMillis() - tracker.startedAt
        } else {
            System.currentTimeMillis() - (timestamps[lastOrientation] ?: 0L)
        }
        // Overwrites any value already stored for this orientation.
        timestamps[configuration.orientation] = elapsed

        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.thirdView.id).let {
                it as NavHostFragment
            }
        val navController = navHostFragment.navController
        val tokenGraph = navController.navInflater.inflate(ru.cloudpayments.sdk.R.navigation.ypay_token_graph)
        // Each destination from the component is added to the inflated graph before setGraph, so
        // the controller can resolve it; the map keys are not used.
        for ((_, factory) in getAppComponent().destinationFactories()) {
            tokenGraph.addDestination(factory.create(navController))
        }
        val launchArgs = tokenViewModel.launchArgs
        // Example: launch args with an oAuthToken start at splash_graph, while null args with a
        // token flow value other than ValidToken start at change_authorized_user_graph.
        tokenGraph.setStartDestination(
            if (launchArgs?.oAuthToken != null ||
                tokenViewModel.authInteractor.getTokenFlow().value is ValidToken
            ) {
                ru.cloudpayments.sdk.R.id.splash_graph
            } else {
                R.id.change_authorized_user_graph
            },
        )
        navController.setGraph(tokenGraph, null)
    }

    public override fun onPause() {
        super.onPause()
        // Detached here and reattached in onResumeFragments, which runs after the fragments
        // resume, so the holder has the navigator only while fragment transactions can be
        // committed without state loss.
        tokenViewModel.navigatorHolder.detach()
    }

    public override fun onResumeFragments() {
        super.onResumeFragments()
        tokenViewModel.navigatorHolder.attach(navigator)
    }
}
