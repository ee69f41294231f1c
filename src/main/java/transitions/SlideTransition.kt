package transitions

import android.animation.Animator
import android.animation.AnimatorInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues

/**
 * Slide of a payment screen between fragments: the view [target] gives plays [enterAnimator] when
 * it appears and [exitAnimator] when it leaves.
 */
class SlideTransition(
    private val enterAnimator: Int,
    private val exitAnimator: Int,
    private val target: Function0<Any?>,
) : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) {
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?,
    ): Animator? {
        val view = target() as? View ?: return null
        val animator = AnimatorInflater.loadAnimator(
            sceneRoot.context,
            if (endValues != null) enterAnimator else exitAnimator,
        )
        animator.setTarget(view)
        return animator
    }
}
