/*
 * Applies each frame of a ValueAnimator to one view property chosen by the kind fixed at
 * construction. On every frame the matching branch casts animatedValue to the type it expects
 * (Float or Int) and writes it to the view's size, margins, alpha or background colour. The
 * animator must produce values of that type, or the cast throws ClassCastException.
 */
package animation2

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * Kind should be one of the companion constants; any other value reaches the else branch, which
 * sets height from an Int.
 */
class ViewAnimationUpdater(kind: Int, view: View) : ValueAnimator.AnimatorUpdateListener {
    val kind: Int
    val view: View

    init {
        this.view = view
        this.kind = kind
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            WIDTH -> {
                val value = animation.animatedValue as Float
                val params = view.layoutParams
                // Rounds to the nearest pixel, so 12.5f becomes 13; assigning layoutParams back
                // makes the view lay out again.
                params.width = Math.round(value)
                view.layoutParams = params
            }
            HEIGHT -> {
              val value = animation.animatedValue
              val params = view.layoutParams
              params.height = value as Int
              view.requestLayout()
            }
            ALPHA -> {
              val value1 = animation.animatedValue
              view.alpha = value1 as Float
            }
            HIDE_ALPHA -> {
              val value4 = animation.animatedValue
              view.alpha = value4 as Float
            }
            SHOW_ALPHA -> {
              val value2 = animation.animatedValue
              view.alpha = value2 as Float
            }
          BACKGROUND_COLOR -> {
            val value3 = animation.animatedValue as Int
            view.setBackgroundColor(value3)
          }
          MARGIN_TOP -> {
            val value = animation.animatedValue as Float
            // Views whose layout params carry no margins are left unchanged for this frame.
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            params.setMargins(
              params.leftMargin,
              value.toInt(),
              params.rightMargin,
              params.bottomMargin
            )
            view.requestLayout()
          }
          MARGIN_LEFT -> {
            val value = animation.animatedValue as Float
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            // Only the left margin changes; toInt truncates, so 7.9f gives 7.
            params.setMargins(
              value.toInt(),
              params.topMargin,
              params.rightMargin,
              params.bottomMargin
            )
            view.requestLayout()
          }
            else -> {
                val value: Int = animation.animatedValue as Int
                val params = view.layoutParams as ViewGroup.LayoutParams
                params.height = value
                view.layoutParams = params
            }
        }
    }

    companion object {
        const val WIDTH = 0
        const val MARGIN_LEFT = 1
        const val MARGIN_TOP = 2
        const val ALPHA = 3
      const val BACKGROUND_COLOR = 4
      const val HEIGHT = 5
      const val HIDE_ALPHA = 6
      const val SHOW_ALPHA = 7
  }
}
