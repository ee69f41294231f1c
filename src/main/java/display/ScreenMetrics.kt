package display

import android.content.res.Resources
import android.util.DisplayMetrics

/** The device screen's metrics, independent of any context. */
object ScreenMetrics {
    val displayMetrics: DisplayMetrics
        get() = Resources.getSystem().displayMetrics
}
