package app.router

import androidx.navigation.NavOptions

/** A route to navigate to (a deep link), the options it pops the back stack with, and its arguments. */
data class NavigationCommand(val route: String, val popUpTo: NavOptions?, val args: Map<*, *>)
