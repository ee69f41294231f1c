package app.flow6

import androidx.fragment.app.Fragment

/** The height a screen's content may take: the display's. */
fun Fragment.contentHeight(): Int = resources.displayMetrics.heightPixels
