package app.payment.ui

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Takes every touch of the list it is added to, so its items can't be touched. */
object TouchBlocker : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
}
