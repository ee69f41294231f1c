package app.view

import android.view.View
import views.ViewFinder

/** Hides the view and frees its space. */
fun View.gone() = ViewFinder.hide(this)

/** Shows the view. */
fun View.setVisible() = ViewFinder.setVisible(this, true)
