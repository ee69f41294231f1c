/*
 * A one-argument function that configures a view from a ContactFieldErrorState. Kinds 0 and 1
 * apply only the common props, while other kinds also copy the button's tag and, on TextViews, its
 * all-caps flag.
 */
package app.telnotia

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Lambda

class ViewClickAction(@JvmField val owner: ContactFieldErrorState, @JvmField val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    fun configure(view: View) {
        when (kind) {
            0  -> ContactFieldErrorState.applyCommonProps(owner, view)
            1  -> ContactFieldErrorState.applyCommonProps(owner, view)
            else -> {
                val button = owner.button
                // If the tag is unset, the view's current tag stays in place.
                if (button.tag.isSet()) {
                    view.setTag(button.tag.value())
                }
                ContactFieldErrorState.applyCommonProps(owner, view)
                if (view is TextView) {
                    view.setAllCaps(owner.button.allCaps.get(true) as Boolean)
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        configure(p1 as View)
    }
}
