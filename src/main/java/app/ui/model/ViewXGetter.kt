/*
 * Reads a view's visual x: its left position plus its horizontal translation.
 */
package app.ui.model

import android.view.View

object ViewXGetter : (View) -> Float {
    override fun invoke(view: View) = view.x
}
