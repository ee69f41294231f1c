package authsetup

import android.content.Context

/** What the sign-in screen is set up with: the context its resources (the scopes asked for) come from. */
class AuthScreenSetup(@JvmField val context: Context)
