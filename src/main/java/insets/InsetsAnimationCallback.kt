/*
 * Keeps the activity root's bottom margin following the taller of the keyboard and the system bars
 * during each window-insets animation. Each onProgress frame stores that value in the shared
 * ActivityInsetsController and reapplies the root's margins from the controller's top and bottom
 * insets. onStart and onEnd toggle the controller's imeVisible flag around every animation.
 */
package insets

import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import com.yandex.pay.base.presentation.activity.insets.ActivityInsetsController

internal class InsetsAnimationCallback(
    private val insetsController: ActivityInsetsController
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {
    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        val insetsIme = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val insetsSystemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        // The larger inset wins: a keyboard at 800 over a 48 navigation bar gives 800, and once
        // the keyboard is gone (0) the margin falls back to 48.
        val bottomInset = if (insetsIme > insetsSystemBar) insetsIme else insetsSystemBar
        insetsController.bottomInset = bottomInset

        // The root must be a CoordinatorLayout with margin layout params, or these casts throw on
        // the first frame.
        val view = insetsController.binding.root as CoordinatorLayout
        val layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(leftMargin, insetsController.topInset, rightMargin, insetsController.bottomInset)
        }
        view.layoutParams = layoutParams
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        insetsController.imeVisible = true
    }

    override fun onStart(
        animation: WindowInsetsAnimationCompat,
        bounds: WindowInsetsAnimationCompat.BoundsCompat,
    ): WindowInsetsAnimationCompat.BoundsCompat {
        // imeVisible stays false from here until onEnd sets it again.
        insetsController.imeVisible = false
        return bounds
    }
}
