package androidx.core.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Merged posted runnables (minified name); kind 2 opens the soft keyboard on [view], which has the focus. */
class e0_2(private val kind: Int, private val view: View) : Runnable {
    override fun run() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
}
