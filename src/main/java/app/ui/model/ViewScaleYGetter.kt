/*
 * Reads a view's vertical scale factor, where 1 means no scaling.
 */
package app.ui.model

import android.view.View

/**
 * @see [View.getScaleY]
 */
object ViewScaleYGetter : (View) -> Float {
    override fun invoke(view: View) = view.scaleY
}
