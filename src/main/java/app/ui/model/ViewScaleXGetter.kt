/*
 * Reads a view's horizontal scale factor, where 1 means no scaling.
 */
package app.ui.model

import android.view.View

/**
 * @see [View.getScaleX]
 */
object ViewScaleXGetter : (View) -> Float {
    override fun invoke(view: View) = view.scaleX
}
