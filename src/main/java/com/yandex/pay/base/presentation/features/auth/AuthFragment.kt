/*
 * Runs a sign-in flow in which the view model emits side effects and the fragment answers them by
 * launching activity-result requests. Its view model comes from a factory fed by a presenter
 * module's provider. onCreate registers two launchers on the same contract. The handlers differ
 * only by index 0 or 1, so each result goes back to the view model tagged by the launcher that
 * produced it. handleSideEffect picks a launcher from the marker and passes the scopes read from
 * the current state.
 */
package com.yandex.pay.base.presentation.features.auth

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.v1_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.authflow.ActivityResultHandler
import app.authflow.AuthUiState
import app.authflow.AuthViewModel
import app.authflow.ScopeMarker
import app.authflow.ViewModelInitializer
import app.di3.PresenterModule
import viewmodel.ContactFieldState
import viewmodel.SavedStateViewModelFactory
import kotlin.properties.Delegates
import io.lorlavex.acrostretch.R
import app.store2.MviFragment
import app.auth.scope.OAuthScope
import viewmodel.ContactFieldState as AuthSideEffect

class AuthFragment :
    MviFragment<AuthUiState, AuthSideEffect>(R.layout.ypay_fragment_checkout_auth) {

    override val viewModel: AuthViewModel by viewModels { viewModelFactory }

    /** The token activity component's sign-in factory (its presenter module, v1_2 kind 0). */
    override val viewModelFactory: ViewModelProvider.Factory
        get() = SavedStateViewModelFactory(this, arguments, ViewModelInitializer((v1_2(this, 0)() as PresenterModule).presenterProvider.instance as ContactFieldState, 0))

    /**
     * Delegates.notNull throws IllegalStateException if either launcher is read before onCreate
     * assigns it.
     */
    private var authLauncher: ActivityResultLauncher<OAuthScope> by Delegates.notNull()
    private var selectUserLauncher: ActivityResultLauncher<OAuthScope> by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The contract is a raw Java type: it takes the scopes asked for.
        @Suppress("UNCHECKED_CAST")
        val authContract = viewModel.authContract as ActivityResultContract<OAuthScope, Any?>

        // Activity-result launchers have to be registered during creation, before the fragment is
        // started, so both are set up here rather than when a side effect arrives.
        authLauncher = registerForActivityResult(authContract, ActivityResultHandler(viewModel, 0))

        selectUserLauncher = registerForActivityResult(authContract, ActivityResultHandler(viewModel, 1))
    }

    override fun handleSideEffect (sideEffect: AuthSideEffect){

        // DEFAULT uses the first launcher and ALTERNATE uses the second. Any other side effect is
        // ignored. The state cast throws if the store holds something other than an AuthUiState.
        if(sideEffect == ScopeMarker.DEFAULT){
            authLauncher.launch(OAuthScope((viewModel.store.readOnlyState.value as AuthUiState).scopes))
        } else if(sideEffect == ScopeMarker.ALTERNATE){
            selectUserLauncher.launch(OAuthScope((viewModel.store.readOnlyState.value as AuthUiState).scopes))
        }
    }

}
