/*
 * Turns the root view of the inflated cashback info layout into its binding by finding the back
 * button, the main button and the recycler view, in that order. Each lookup runs only after the
 * previous one succeeded. When one fails, id still holds the first missing view, and the
 * NullPointerException names it by its resource name.
 */
package app.cashback

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import views.ViewFinder
import com.yandex.pay.base.databinding.YpayFragmentCashbackInfoBinding
import com.yandex.pay.base.presentation.views.buttons.BackButtonView
import com.yandex.pay.base.presentation.views.buttons.MainButton
import io.lorlavex.acrostretch.R

object CashbackInfoBinder : (View) -> YpayFragmentCashbackInfoBinding {

    override fun invoke(p1: View): YpayFragmentCashbackInfoBinding {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when every child exists.
        val root = p1 as ConstraintLayout
        // Tracks the view that is looked up last, so a missing one can be reported by name.
        var id = R.id.ypay_cashback_back_button
        val backButton = ViewFinder.findChildViewById(R.id.ypay_cashback_back_button, p1) as BackButtonView?
        if (backButton != null) {
            id = R.id.ypay_cashback_main_button
            val mainButton = ViewFinder.findChildViewById(R.id.ypay_cashback_main_button, p1) as MainButton?
            if (mainButton != null) {
                id = R.id.ypay_cashback_recycler_view
                val recyclerView = ViewFinder.findChildViewById(R.id.ypay_cashback_recycler_view, p1) as RecyclerView?
                if (recyclerView != null) {
                    return YpayFragmentCashbackInfoBinding(root, backButton, mainButton, recyclerView)
                }
            }
        }
        val resourceName = p1.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
