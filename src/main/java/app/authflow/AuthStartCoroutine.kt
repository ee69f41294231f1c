package app.authflow

import androidx.lifecycle.t0_2
import app.analytics.AuthorizationRequested
import app.analytics.UserChangeAttempt
import app.flow3.StoreContextHolder
import app.image2.PipelineUtils
import com.yandex.pay.base.presentation.features.auth.AuthStartOption

suspend fun authStartCoroutine(scope: StoreContextHolder, savedStateHandle: t0_2, presenter: AuthViewModel) {

    // A missing flag counts as the first launch. Writing false back means later runs with the same
    // saved state skip the start effect.
    val isInitialLaunch = savedStateHandle.b("initial_launch_key") as Boolean? ?: true
    if (isInitialLaunch) {
        savedStateHandle.c(false, "initial_launch_key")
    }

    if (isInitialLaunch) {
        // With no stored option, the flow starts as plain authorization.
        val startOption = savedStateHandle.b("start_options") as AuthStartOption? ?: AuthStartOption.AUTHORIZATION

        // ordinal 0 is AuthStartOption.AUTHORIZATION
        when (startOption.ordinal) {
            0 -> {
                presenter.metrica.report(AuthorizationRequested)

                PipelineUtils.emitState(scope, AuthStartEffect.DEFAULT)
            }
            1 -> {
                presenter.metrica.report(UserChangeAttempt)

                PipelineUtils.emitState(scope, AuthStartEffect.ALTERNATE)
            }
        }
    }
}
