package token.presentation.factories

import android.app.Activity

/** Resolves the token activity that the full-screen navigator finishes with a result. */
class TokenActivityFactory(private val activity: Activity) : () -> Activity {
    override fun invoke(): Activity = activity
}
