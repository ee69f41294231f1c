/*
 * Turns the sign-in result into navigation and analytics. The class casts its untyped result and
 * hands it to the top-level function. On a token, that function saves the token, logs a grant and
 * opens PostAuthScreen; otherwise it steps the router back and logs a cancel.
 */
package app.authflow

import com.facebook.imagepipeline.nativecode.b_2
import auth.AuthSuccess
import app.analytics.AuthorizationCancelled
import app.analytics.AuthorizationGranted
import app.navigation3.CommandRouter
import app.flow3.StoreContextHolder
import kotlin.coroutines.Continuation
import postauth.PostAuthScreen

/** The sign-in's answer (ActivityResultHandler kind 1) as a step of the store: [result] is the kotlin.Result the contract gives. */
class PaymentCompletionCoroutine(private val result: Any, private val presenter: AuthViewModel, completion: Continuation<*>?) :
    suspend (StoreContextHolder) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: StoreContextHolder) = paymentCompletionCoroutine(result as Result<AuthSuccess?>, presenter)
}

suspend fun paymentCompletionCoroutine(input: Result<AuthSuccess?>, presenter: AuthViewModel) {

    if (input.isSuccess) {
        // A success whose value is null or has a null token counts as a cancel, like a failure;
        // goBack needs the router to be a CommandRouter, or the cast throws.
        input.getOrNull().let { authSuccess ->
            val token = authSuccess?.token
            if (token != null) {
                presenter.authFacade.updateAuthToken(token)
                presenter.metrica.handle(AuthorizationGranted.INSTANCE)

                b_2.startDefault(presenter.authScreenSetup.router, PostAuthScreen::class.java, null, 6)
            } else {
                (presenter.authScreenSetup.router as CommandRouter).goBack()
                presenter.metrica.handle(AuthorizationCancelled.INSTANCE)
            }
        }
    }

    // A Result is either success or failure, so only one of the two blocks runs.
    if (input.exceptionOrNull() != null) {
        (presenter.authScreenSetup.router as CommandRouter).goBack()
        presenter.metrica.handle(AuthorizationCancelled.INSTANCE)
    }

}
