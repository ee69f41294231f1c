/*
 * Reads a view's current rotation in degrees about the vertical axis.
 */
package app.ui.model

import android.view.View

/**
 * @see [View.getRotationY]
 */
object ViewRotationYGetter : (View) -> Float {
    override fun invoke(view: View) = view.rotationY
}
