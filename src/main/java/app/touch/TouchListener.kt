package app.touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.cardform.CardFormSubmitEffect
import app.image2.launchCollect
import app.paymentui.BaseCardInputFragment

/** Kind 2: a tap on the card input's masked number takes the form back to the number's entry. */
internal class TouchListener(private val fragment: BaseCardInputFragment, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val presenter = fragment.getPresenter()
            launchCollect(presenter, CardFormSubmitEffect(presenter))
        }
        // Not consumed: the view handles the touch as usual too.
        return false
    }
}
