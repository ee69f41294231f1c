/*
 * Runs the action unless the last accepted click came at most 800 ms earlier; ignored clicks leave
 * the timer unchanged.
 */
package ui.util

import android.view.View

class DebouncedClickListener(
    private val action: () -> Unit,
) : View.OnClickListener {

    private val intervalMillis: Long = 800L // 0.8 sec
    /**
     * This is null until the first click, so the first click always runs.
     */
    private var lastClickTime: Long? = null

    override fun onClick(view: View?) {
        val now = System.currentTimeMillis()
        val last = lastClickTime
        if (last != null && now - last <= intervalMillis) {
            return // игнорируем быстрый повторный клик
        }
        lastClickTime = now
        action()
    }
}
