/** AndroidX core's API 28 view calls (its Api28Impl), as the merged ViewBindingFactory calls them. */
package platform

import android.view.View

object Api28ViewSetup {
    /** Marks [view] as a heading for accessibility services. */
    @JvmStatic
    fun setUp(view: View) {
        view.isAccessibilityHeading = true
    }
}
