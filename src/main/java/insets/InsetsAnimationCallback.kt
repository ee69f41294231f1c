package insets

import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.e2_2
import androidx.core.view.s2_2
import androidx.core.view.v1_2
import androidx.core.view.w1_2
import com.yandex.pay.base.presentation.activity.insets.ActivityInsetsController

internal class InsetsAnimationCallback(
    private val insetsController: ActivityInsetsController
) : w1_2(0) {
    /**
     * This runs on every animation frame, so the margins track the inset as it moves.
     */
    override fun onProgress(insets: s2_2, runningAnimations: MutableList<e2_2>): s2_2 {
        val insetsIme = insets.a(8).d
        val insetsSystemBar = insets.a(7).d
        // The larger value wins: 900 and 48 give a bottom inset of 900.
        val bottomInset = if (insetsIme > insetsSystemBar) insetsIme else insetsSystemBar
        insetsController.g = bottomInset

        val view = insetsController.binding.root as CoordinatorLayout
        val layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(leftMargin, insetsController.e, rightMargin, insetsController.g)
        }
        // Reassigning the params requests a new layout with the updated margins.
        view.layoutParams = layoutParams
        return insets
    }

    override fun onEnd(animation: e2_2) {
        insetsController.j = true
    }

    override fun onStart(animation: e2_2, bounds: v1_2): v1_2 {
        // j stays false from here until onEnd sets it again.
        insetsController.j = false
        return bounds
    }
}
