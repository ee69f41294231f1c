/*
 * Builds the card list fragment's view binding from a root view. It looks up the back button, the
 * bottom bar and the cards list in that order, and each lookup runs only after the previous one
 * found its view. The first missing view ends the chain, and its id is named in the thrown
 * exception.
 */
package app.cards.list

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.yandex.pay.base.databinding.YpayFragmentCardListBinding
import com.yandex.pay.base.presentation.views.buttons.BackButtonView
import com.yandex.pay.base.presentation.views.buttons.ButtonBottomBarView
import io.lorlavex.acrostretch.R
import views.ViewFinder

internal object CardListBindingAdapter : (View) -> YpayFragmentCardListBinding {

    override fun invoke(view: View): YpayFragmentCardListBinding {
        // Holds the id of the view being looked up, reported if it is missing
        var id = R.id.ypay_back_button
        val findViewById = ViewFinder.findChildViewById(id, view) as BackButtonView?
        if (findViewById != null) {
            id = R.id.ypay_bottom_bar
            val findViewById2 =
                ViewFinder.findChildViewById(
                    id,
                    view
                ) as ButtonBottomBarView?
            if (findViewById2 != null) {
                id = R.id.ypay_cards_list
                val findViewById3 =
                    ViewFinder.findChildViewById(id, view) as RecyclerView?
                if (findViewById3 != null) {
                    // The root itself is cast to ConstraintLayout, so a root of another type
                    // throws ClassCastException rather than the NullPointerException below.
                    return YpayFragmentCardListBinding(
                        view as ConstraintLayout,
                        findViewById,
                        findViewById2,
                        findViewById3
                    )
                }
            }
        }
        // Reached when any lookup returns null. For example, if the bottom bar is missing, id
        // still holds ypay_bottom_bar, so that resource name is reported.
        return throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.getResources().getResourceName(
                    id
                )
            )
        )
    }
}
