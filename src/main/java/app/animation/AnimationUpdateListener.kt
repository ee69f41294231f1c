/*
 * Passes each frame of a ValueAnimator to one of five kinds of target, chosen by an integer code:
 * a state-driven drawable, a label's text color, a text view's pixel size, a holder's view alpha,
 * or a view's layout height. The target is cast to the type its code expects, so a mismatched pair
 * throws ClassCastException on the first frame.
 */
package app.animation

import android.animation.ValueAnimator
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.aurelhubert.ahbottomnavigation.AHTextView
import fade.FadeHolder
import ui.bottomsheet.HeightTransition

class AnimationUpdateListener(
    val target: Any,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                (target as StateDrawable).apply {
                    // Only an enabled drawable redraws; in any other state the frame goes to the
                    // listener as the current config value.
                    if (state == DrawableState.ENABLED) {
                        invalidateSelf()
                    } else {
                        listener?.onChanged(config.value())
                    }
                }
            }

            1 -> {
                val atv = target as AHTextView
                atv.setTextColor(animation.getAnimatedValue() as Int)
            }

            2 -> {
                val textView = target as TextView
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    animation.getAnimatedValue() as Float
                )
            }

            3 -> {
                val holder = target as FadeHolder
                val value = animation.getAnimatedValue() as Float
                holder.view.setAlpha(value)
            }

            else -> {
                // Any code other than 0 to 3 ends up here; assigning layoutParams back to the view
                // is what makes it relayout at the new height.
                val transition = target as HeightTransition
                val view = transition.view
                val layoutParams = view.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = animation.getAnimatedValue() as Int
                view.layoutParams = layoutParams
            }
        }
    }
}
