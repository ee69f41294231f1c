/*
 * Reacts only when an animation ends, and uses the mode to pick which HeightTransition member it
 * touches; start, repeat and cancel callbacks do nothing.
 */
package ui.bottomsheet

import android.animation.Animator
import android.view.ViewGroup

// Mode 0 reports the end of the whole transition, any other mode resets the container to wrap_content.
class SheetAnimatorListener(
        private val transition: HeightTransition,
        private val mode: Int
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        when (mode) {
            0 -> {
                transition.onFinish.invoke()
            }

            else -> {
                val container = transition.container

                val layoutParams = container.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Assigning the params back through the setter triggers a new layout, so
                // wrap_content replaces the last animated height.
                container.layoutParams = layoutParams
            }
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }

}
