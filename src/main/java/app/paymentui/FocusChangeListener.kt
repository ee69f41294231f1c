package app.paymentui

import android.view.View
import app.cardform.CollectCompletion
import app.cardform.EmitFailure
import app.image2.launchCollect

/** The card input screen's field focus: kind 0 the expiry date field, any other the CVV field. */
internal class FocusChangeListener(private val fragment: BaseCardInputFragment, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Only gaining the focus starts work on the presenter.
        if (!hasFocus) return
        val presenter = fragment.getPresenter()
        launchCollect(presenter, if (kind == 0) CollectCompletion(presenter) else EmitFailure(presenter))
    }
}
