package app.navigation

import app.navigation3.Navigator
import com.facebook.imagepipeline.nativecode.b_2
import router.Router

/** Opens the route of [screen] on this router, with no argument. */
fun Router.navigateToScreen(screen: Class<*>) = b_2.navigateDefault(this as Navigator, screen, null, null, 14)
