/*
 * Animates a bottom sheet container's height between two scenes, together with animators inflated
 * from resources for the outgoing and incoming views. The constructor reads the handle size and
 * looks up the dialog's coordinator and container views once, through the fragment the provider
 * returns, so the dialog must already be laid out when the transition is built. createAnimator
 * measures the container at wrap_content, then restores its old height. It animates the height
 * from the capped start value to that measured value, alongside both views' animators, in one 400
 * ms AnimatorSet. SheetAnimatorListener instances on the height animator and on the set react when
 * each one ends.
 */
package ui.bottomsheet

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.nfc2.FragmentViewModelProvider
import com.yandex.pay.base.presentation.navigation.bottomsheet.BottomSheetNavFragment
import io.lorlavex.acrostretch.R
import kotlin.math.min

class HeightTransition(
    private val endAnimatorRes: Int,
    private val startAnimatorRes: Int,
    provider: FragmentViewModelProvider
) : Transition() {
    private val handleHeight: Int
    /**
     * Read once at construction, so later resizes of the coordinator are not seen; a coordinator
     * not yet laid out gives 0 here.
     */
    private val coordinatorHeight: Int
    /**
     * Coordinator height minus the handle, used as the height limit when measuring a scene's end
     * view.
     */
    private val maxHeight: Int
    internal val container: View
    /**
     * Invoked through SheetAnimatorListener mode 0 once the whole AnimatorSet ends.
     */
    internal val onFinish: () -> Unit = {}

    init {
        // Each provider call is cast to BottomSheetNavFragment; any other fragment type throws
        // ClassCastException here.
        val resources = (provider.invoke() as BottomSheetNavFragment).resources
        handleHeight = resources.getDimensionPixelSize(R.dimen.ypay_bottomsheet_top_handle)
        coordinatorHeight = (provider.invoke() as BottomSheetNavFragment).requireDialog()
            .findViewById<View>(ru.cloudpayments.sdk.R.id.coordinator).height
        maxHeight = (provider.invoke() as BottomSheetNavFragment).requireDialog()
            .findViewById<View>(ru.cloudpayments.sdk.R.id.coordinator).height - handleHeight
        container =
            (provider.invoke() as BottomSheetNavFragment).requireDialog()
                .findViewById<View>(R.id.ypay_bottomsheet_container)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        // The end view is measured against maxHeight rather than read from its current layout.
        transitionValues.values[PROP_HEIGHT] = measureHeight(maxHeight, transitionValues.view)
        transitionValues.values[PROP_VIEW_TYPE] = "end"
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        // Uses the laid-out height, which is 0 for a view that has not been laid out yet.
        transitionValues.values[PROP_HEIGHT] = transitionValues.view.height
        transitionValues.values[PROP_VIEW_TYPE] = "start"
    }

    override fun createAnimator(sceneRoot: ViewGroup?, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // The framework passes null when the view exists in only one scene; no animator is created
        // then.
        startValues ?: return null
        endValues ?: return null

        val startHeight = startValues.values[PROP_HEIGHT] as Int

        // Start height plus the top handle, capped at the coordinator height.
        val endHeight = min(startHeight + handleHeight, coordinatorHeight)

        val animators = buildList<Animator> {
            // Current height of the container, restored after measuring.
            val latestHeight = container.height
            // ------------------
            // Temporarily switch the container to wrap_content to measure its full height,
            // then put the previous height back:
            container.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                container.layoutParams = this  // << for wrap_content to take effect
            }

            // Measured against the coordinator height while wrap_content is in effect.
            val realHeight = measureHeight(coordinatorHeight, container)

            // Restoring the old height before returning keeps the next layout pass from showing
            // the measured size before the animator takes over.
            container.layoutParams.apply {
                height = latestHeight  // Set it back
                container.layoutParams = this  // << for latest height to take effect
            }
            // ------------------
            // Animate the container from the capped start height to its measured height:
            valueAnimator(endHeight, realHeight) {
                addUpdateListener {
                    // Each frame writes the animated value into the existing params and requests
                    // layout.
                    container.layoutParams.height = it.animatedValue as Int
                    container.requestLayout()
                }
                // Mode 1 puts the container back to wrap_content when the height animation ends.
                addListener(SheetAnimatorListener(this@HeightTransition, 1))
            }.let(::add)

            // Animate the start and end views:
            startValues.view
                .animate(startAnimatorRes)
                .let(::addAll)

            endValues.view
                .animate(endAnimatorRes)
                .let(::addAll)
        }

        return AnimatorSet().apply {
            // An AnimatorSet duration is applied to every child, replacing any durations set in
            // the animator resources.
            duration = 400L
            playTogether(animators)

            addListener(SheetAnimatorListener(this@HeightTransition, 0))
        }
    }

    override fun getTransitionProperties() = TRANSITION_PROPERTIES

    private fun valueAnimator(
        vararg values: Int,
        configure: ValueAnimator.() -> Unit
    ): ValueAnimator =
        ValueAnimator.ofInt(*values).apply(configure)

    /**
     * The resource must inflate to an AnimatorSet, otherwise the cast throws; only its direct
     * children are kept, retargeted at this view and later played together.
     */
    private fun View.animate(animatorRes: Int): List<Animator> =
        AnimatorInflater.loadAnimator(context, animatorRes).let {
            (it as AnimatorSet).childAnimations
        }.onEach {
            it.setTarget(this)
        }

    companion object {
        private const val PROP_HEIGHT = "heightTransition:height"
        private const val PROP_VIEW_TYPE = "heightTransition:viewType"
        private val TRANSITION_PROPERTIES = arrayOf(
            PROP_HEIGHT,
            PROP_VIEW_TYPE
        )

        fun measureHeight(maxHeight: Int, view: View): Int {
            val point = Point()
            (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                ).defaultDisplay.getSize(point)
            // Width comes from the whole default display, not the parent, and height is bounded by
            // maxHeight; the result is the view's measuredHeight after this pass.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(point.x, 1073741824),
                View.MeasureSpec.makeMeasureSpec(
                    maxHeight,
                    Int.MIN_VALUE
                )
            )
            return view.measuredHeight
        }
    }
}
