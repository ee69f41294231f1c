/*
 * Reads a view's vertical offset in pixels from its layout position.
 */
package app.ui.model

import android.view.View

/**
 * @see [View.getTranslationY]
 */
object ViewTranslationYGetter : (View) -> Float {
    override fun invoke(view: View) = view.translationY
}
