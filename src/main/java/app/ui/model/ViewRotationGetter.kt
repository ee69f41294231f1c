/*
 * Reads a view's current rotation in degrees around its pivot point.
 */
package app.ui.model

import android.view.View

/**
 * @see [View.getRotation]
 */
object ViewRotationGetter : (View) -> Float {
    override fun invoke(view: View) = view.rotation
}
