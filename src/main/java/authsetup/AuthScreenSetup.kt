package authsetup

import android.content.Context
import app.navigation3.CommandRouter
import app.navigation3.Finish
import app.navigation3.Navigator
import java.io.Closeable
import pay.token.Cancelled

/**
 * What the sign-in screen is set up with: the context its resources (the scopes asked for) come
 * from, and the router it leaves by.
 */
class AuthScreenSetup(@JvmField val context: Context, @JvmField val router: Navigator) {
    /** Closes the sign-in screen and the payment flow with it, as cancelled. */
    @JvmField
    val closeHandler = Closeable { (router as CommandRouter).dispatch(listOf(Finish(Cancelled.instance))) }
}
