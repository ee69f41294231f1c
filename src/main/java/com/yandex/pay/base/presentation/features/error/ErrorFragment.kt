/*
 * Shows the error screen with a retry button and a tappable message, both handled by one listener
 * class told apart by index. The view model comes from a saved-state factory over the fragment's
 * arguments and the component's store config and router. The status bar override ignores the color
 * and darkness the caller asks for and always applies this screen's own.
 */
package com.yandex.pay.base.presentation.features.error

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di3.AppComponent
import app.error.ErrorViewModelDependencies
import app.error.ErrorViewModelFactory
import app.state.ViewModelFactoryLambda
import com.yandex.pay.token.presentation.main.YPayTokenActivity
import viewmodel.SavedStateViewModelFactory
import com.bumptech.glide.d_2
import com.yandex.pay.base.databinding.YpayFragmentErrorBinding
import app.error.ErrorRetryClickListener
import app.error.ErrorScreenBinder
import app.error.ErrorViewModel
import io.lorlavex.acrostretch.R
import app.store2.MviFragment
import views.ViewFinder

internal class ErrorFragment :
    MviFragment<Unit, Unit>(R.layout.ypay_fragment_error) {

    override val viewModel: ErrorViewModel by viewModels { viewModelFactory }

    /** The error screen's factory over the token activity component's store config and router. */
    override val viewModelFactory: ViewModelProvider.Factory
        get() = with((requireActivity() as YPayTokenActivity).getAppComponent() as AppComponent) {
            SavedStateViewModelFactory(this@ErrorFragment, arguments, ViewModelFactoryLambda(
                ErrorViewModelFactory(ErrorViewModelDependencies(coreModule.storeConfigProvider, gatewayProvider)), 0))
        }

    private val binding: YpayFragmentErrorBinding by d_2.v1(this, ErrorScreenBinder)

    override fun applyStatusBar(color: Int, isDark: Boolean) {
        // The passed values are dropped: the color is always ypay_default_50, and the flag is the
        // negation of whether the current resources are in dark theme.
        super.applyStatusBar(R.color.ypay_default_50, !ViewFinder.isDarkTheme(requireContext().resources))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Index 0 marks the retry button and index 1 the message.
            retryButton.setOnClickListener(ErrorRetryClickListener(this@ErrorFragment, 0))
        }
        binding.message.setOnClickListener(ErrorRetryClickListener(this, 1))
        // Both listeners are set before the base class's onViewCreated runs, unlike the other
        // screens.
        super.onViewCreated(view, savedInstanceState)
    }
}
