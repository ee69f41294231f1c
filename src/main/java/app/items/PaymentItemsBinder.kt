/*
 * Inflates one payment item layout, wires three click handlers into its main view and returns the
 * view binding. The two public constructors differ only in parameter order, and that order sets
 * the kind. A ClickEventForwarder first gives kind 1 and the split view. An AddCardForwarder first
 * gives kind 0 and the card carousel. The primary and secondary handlers take one argument and the
 * tertiary one none, matching how each view setter uses them.
 */
package app.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.viewbinding.CarouselBinding
import app.viewbinding.SplitViewBinding
import com.yandex.pay.core.widgets.payments.CarouselPaymentMethodsView
import com.yandex.pay.feature.splitview.SplitView
import io.lorlavex.acrostretch.R
import views.ViewFinder

class PaymentItemsBinder private constructor(
    val kind: Int,
    val primaryAction: (Any?) -> Unit,
    val secondaryAction: (Any?) -> Unit,
    val tertiaryAction: () -> Unit
) : (LayoutInflater, ViewGroup) -> Any {

    constructor(
        primaryAction: ClickEventForwarder,
        secondaryAction: ClickEventForwarder,
        tertiaryAction: AddCardForwarder
    ) : this(1, primaryAction, secondaryAction, tertiaryAction)

    constructor(
        tertiaryAction: AddCardForwarder,
        primaryAction: ClickEventForwarder,
        secondaryAction: ClickEventForwarder
    ) : this(0, primaryAction, secondaryAction, tertiaryAction)

    // Kind 0 inflates the card carousel, any other kind the split view
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): Any {
        when (kind) {
            0 -> {
                // Inflating with attachToRoot false returns the layout root without adding it to
                // parent, so the caller must attach it.
                val root = inflater.inflate(R.layout.ypay_item_payment_split_items, parent, false)
                // A layout without the carousel view fails at once with a NullPointerException
                // that names the missing resource, rather than later on a null access.
                val carouselItems = ViewFinder.findChildViewById(R.id.ypay_carousel_items, root) as CarouselPaymentMethodsView?
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ypay_carousel_items)}")

                // The cast assumes this layout's root is a ConstraintLayout; the split layout's
                // root is cast to FrameLayout instead, and a different root type throws
                // ClassCastException.
                val binding = CarouselBinding(root as ConstraintLayout, carouselItems)

                // The AddCardForwarder handles the first click here, but in the split branch it
                // becomes the split-info handler.
                carouselItems.onFirstClickAction = tertiaryAction
                carouselItems.onCardSelected = primaryAction
                carouselItems.onPaymentSelected = secondaryAction

                return binding
            }
            else -> {
                val root = inflater.inflate(R.layout.ypay_item_payment_split_splitview, parent, false)
                val splitView = ViewFinder.findChildViewById(R.id.ypay_split_view, root) as SplitView?
                    ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ypay_split_view)}")

                val binding = SplitViewBinding(root as FrameLayout, splitView)

                splitView.setupPlanChangingHandler(primaryAction)
                splitView.setupEnablingHandler(secondaryAction)
                splitView.setupSplitInfoHandler(tertiaryAction)

                return binding
            }
        }
    }
}
