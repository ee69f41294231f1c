/*
 * Handles the sign-in result. A token is saved, a grant is logged and PostAuthScreen opens. Any
 * other outcome clears the token, logs a cancel and closes the screen through closeHandler instead
 * of stepping the router back. The class only casts its untyped result for the top-level function.
 */
package app.authflow

import com.facebook.imagepipeline.nativecode.b_2
import auth.AuthSuccess
import app.analytics.AuthorizationCancelled
import app.analytics.AuthorizationGranted
import app.flow3.StoreContextHolder
import kotlin.coroutines.Continuation
import postauth.PostAuthScreen

/** The sign-in's answer (ActivityResultHandler kind 0) as a step of the store: [result] is the kotlin.Result the contract gives. */
class PaymentStatusCoroutine(private val result: Any, private val presenter: AuthViewModel, completion: Continuation<*>?) :
    suspend (StoreContextHolder) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: StoreContextHolder) = paymentStatusCoroutine(result as Result<AuthSuccess?>, presenter)
}

suspend fun paymentStatusCoroutine(input: Result<AuthSuccess?>, presenter: AuthViewModel) {

    if (input.isSuccess) {
        input.getOrNull().let { authSuccess ->
            val token = authSuccess?.token
            if (token != null) {
                presenter.authFacade.updateAuthToken(token)
                presenter.metrica.handle(AuthorizationGranted.INSTANCE)

                b_2.startDefault(presenter.authScreenSetup.router, PostAuthScreen::class.java, null, 6)
            } else {
                // Unlike the other result path, a null token here also clears authFacade's token
                // before logging and closing.
                presenter.authFacade.clearAuthToken()
                presenter.metrica.handle(AuthorizationCancelled.INSTANCE)

                presenter.authScreenSetup.closeHandler.close()
            }
        }
    }

    // A failure from the contract takes the same clear, log and close path as a null token.
    if (input.exceptionOrNull() != null) {

        presenter.authFacade.clearAuthToken()
        presenter.metrica.handle(AuthorizationCancelled.INSTANCE)

        presenter.authScreenSetup.closeHandler.close()
    }
}
