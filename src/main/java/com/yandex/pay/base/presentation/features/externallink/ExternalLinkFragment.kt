/*
 * Shows a web page whose URL comes from the state. The fragment inflates its own layout so it can
 * fix the root's height to contentHeight(). It also turns off geolocation, file and content
 * access, and database and DOM storage before any page loads. Each UrlRoute state loads its URL
 * into the WebView, EmptyRoute changes nothing, and the WebView is destroyed with the view.
 */
package com.yandex.pay.base.presentation.features.externallink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di3.AppComponent
import app.error.ErrorViewModelDependencies
import app.privevex.RouteViewModelFactory
import app.state.ViewModelFactoryLambda
import com.yandex.pay.token.presentation.main.YPayTokenActivity
import viewmodel.SavedStateViewModelFactory
import com.bumptech.glide.d_2
import io.lorlavex.acrostretch.R
import app.privevex.EmptyRoute
import app.privevex.ExternalLinkState
import app.privevex.RouteViewModel
import app.privevex.UrlRoute
import app.privevex.WebViewBinder
import app.store2.MviFragment
import app.flow6.contentHeight

/**
 * No layout id is passed here because onCreateView inflates the layout itself.
 */
internal class ExternalLinkFragment :
    MviFragment<ExternalLinkState, Any>() {

    override val viewModel: RouteViewModel by viewModels { viewModelFactory }

    /** The screen's factory over the token activity component's store config and router. */
    override val viewModelFactory: ViewModelProvider.Factory
        get() = with((requireActivity() as YPayTokenActivity).getAppComponent() as AppComponent) {
            SavedStateViewModelFactory(this@ExternalLinkFragment, arguments, ViewModelFactoryLambda(
                RouteViewModelFactory(ErrorViewModelDependencies(coreModule.storeConfigProvider, gatewayProvider)), 0))
        }

    private val binding by d_2.v1(this, WebViewBinder.INSTANCE)

    override fun renderState(state: ExternalLinkState) {
        when (state) {
            is UrlRoute -> {
                // Each UrlRoute state loads its URL again, even when it is the same URL as before.
                binding.secondWebView.loadUrl(state.url)
            }
            is EmptyRoute -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflating against the container, without attaching, gives the root the layout params
        // that updateLayoutParams needs to be present.
        val view = inflater.inflate(R.layout.ypay_fragment_external_link, container, false)
        view.updateLayoutParams<ViewGroup.LayoutParams> {
            height = contentHeight()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These settings are applied in onViewCreated, before renderState can load anything, so no
        // page sees them switched on.
        binding.secondWebView.settings.apply {
            setGeolocationEnabled(false)
            allowFileAccess = false
            allowContentAccess = false
            databaseEnabled = false
            domStorageEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After destroy this WebView can't be used again, and a recreated view gets a new one
        // through the binding.
        binding.secondWebView.destroy()
    }
}
