/*
 * Reads a view's current alpha, from 0 (transparent) to 1 (opaque).
 */
package app.ui.model

import android.view.View

/**
 * @see [View.getAlpha]
 */
object ViewAlphaGetter : (View) -> Float {
    override fun invoke(view: View) = view.alpha
}
