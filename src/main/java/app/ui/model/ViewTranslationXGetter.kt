/*
 * Reads a view's horizontal offset in pixels from its layout position.
 */
package app.ui.model

import android.view.View

/**
 * @see [View.getTranslationX]
 */
object ViewTranslationXGetter : (View) -> Float {
    override fun invoke(view: View) = view.translationX
}
