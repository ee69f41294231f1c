package app.authflow

import com.facebook.imagepipeline.nativecode.b_2
import auth.AuthSuccess
import app.analytics.AuthorizationCancelled
import app.analytics.AuthorizationGranted
import app.navigation3.CommandRouter
import postauth.PostAuthScreen

suspend fun paymentCompletionCoroutine(input: Result<AuthSuccess?>, presenter: AuthViewModel) {

    if (input.isSuccess) {
        input.getOrNull().let { authSuccess ->
            val token = authSuccess?.token
            if (token != null) {
                presenter.authFacade.updateAuthToken(token)
                presenter.metrica.report(AuthorizationGranted)

                b_2.startDefault(presenter.authScreenSetup.router, PostAuthScreen::class.java, null, 6)
            } else {
                (presenter.authScreenSetup.router as CommandRouter).goBack()
                presenter.metrica.report(AuthorizationCancelled)
            }
        }
    }

    // A failure also just steps back, without clearing the token.
    if (input.exceptionOrNull() != null) {
        (presenter.authScreenSetup.router as CommandRouter).goBack()
        presenter.metrica.report(AuthorizationCancelled)
    }

}
