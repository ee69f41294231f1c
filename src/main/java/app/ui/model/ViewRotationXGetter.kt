/*
 * Reads a view's current rotation in degrees about the horizontal axis.
 */
package app.ui.model

import android.view.View

/**
 * @see [View.getRotationX]
 */
object ViewRotationXGetter : (View) -> Float {
    override fun invoke(view: View) = view.rotationX
}
