package com.yandex.pay.base.presentation.features.auth

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import app.authflow.AuthSideEffect
import app.authflow.AuthUiState
import app.authflow.AuthViewModel
import app.authflow.ScopeMarker
import gr.NotNullDelegate
import io.lorlavex.acrostretch.R
import app.store2.MviFragment
import app.auth.scope.OAuthScope

class AuthFragment :
    MviFragment<AuthUiState, AuthSideEffect>(R.layout.ypay_fragment_checkout_auth) {

    override val viewModel: AuthViewModel by viewModels { viewModelFactory }

    private var authLauncher: ActivityResultLauncher<OAuthScope> by NotNullDelegate()
    private var selectUserLauncher: ActivityResultLauncher<OAuthScope> by NotNullDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // registerForActivityResult must be called before the fragment reaches STARTED, so both
        // launchers are created here.
        authLauncher = registerForActivityResult(viewModel.authContract, viewModel::onAuthResult)

        // Uses the same contract as authLauncher but routes the result to a separate callback.
        selectUserLauncher = registerForActivityResult(viewModel.authContract, viewModel::onSelectUserResult)
    }

    override fun handleSideEffect (sideEffect: AuthSideEffect){

        // Scopes are read from the current state when the launch happens. Any other side effect is
        // ignored.
        if(sideEffect == ScopeMarker.DEFAULT){
            authLauncher.launch(OAuthScope(viewModel.store.state.value.scopes))
        } else if(sideEffect == ScopeMarker.ALTERNATE){
            selectUserLauncher.launch(OAuthScope(viewModel.store.state.value.scopes))
        }
    }

}
