/*
 * Runs one of three actions on a ButtonBottomBarWithAgreementView when invoked as a no-argument
 * function, with the mode fixed at construction choosing which. The expand and collapse paths
 * resize thirdView by writing back its layout params.
 */
package mainbutton

import android.widget.FrameLayout
import com.yandex.pay.base.presentation.views.buttons.ButtonBottomBarWithAgreementView

public class PlusViewLayoutTask(

    private val view: ButtonBottomBarWithAgreementView,
    private val mode: Int

): () -> Unit {

    /**
     * Each branch calls applyMode, which switches on mode again itself.
     */
    override fun invoke() {
        when(mode) {
            0 -> applyMode()
            1 -> applyMode()
            else -> applyMode()
        }
    }

    // 0: forward the main button click, 1: expand the plus view, otherwise collapse it
    fun applyMode() {
        when(mode) {
            // Does nothing when onMainButtonClick is null.
            0 -> view.onMainButtonClick?.invoke()

            1 -> {
                // The cast throws if thirdView's params are not FrameLayout.LayoutParams.
                val layout = view.binding.thirdView.layoutParams as FrameLayout.LayoutParams
                layout.height = ButtonBottomBarWithAgreementView.getPlusViewHeightOf(view)

                // Assigning the params back requests a layout pass so the new height takes effect.
                view.binding.thirdView.layoutParams = layout
            }
            else -> {
                val layout = view.binding.thirdView.layoutParams as FrameLayout.LayoutParams
                layout.height = 0

                view.binding.thirdView.layoutParams = layout
            }
        }
    }
}
