/*
 * Reads a view's visual y: its top position plus its vertical translation.
 */
package app.ui.model

import android.view.View

object ViewYGetter : (View) -> Float {
    override fun invoke(view: View) = view.y
}
