package viewstate

import android.view.View

/** Views' states as screens set them. */
object ViewStateHelper {
    /** A blocked view takes no clicks (a back button while the card is being added). */
    @JvmStatic
    fun setBlocked(view: View, blocked: Boolean) {
        view.isEnabled = !blocked
    }
}
