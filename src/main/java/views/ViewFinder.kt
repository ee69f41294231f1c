package views

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

/** View helpers of the SDK's screens and view bindings. */
object ViewFinder {
    /** The first descendant of rootView (not rootView itself) with the id, or null. */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View): T? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val found = rootView.getChildAt(i).findViewById<T>(id)
            if (found != null) return found
        }
        return null
    }

    @JvmStatic
    fun isDarkTheme(resources: Resources): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
