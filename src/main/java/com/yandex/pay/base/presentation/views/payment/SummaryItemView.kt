/*
 * Shows an order summary row whose content is driven entirely by assigning state. The init block
 * inflates the layout, requires each child and wraps them in a binding. The state setter then uses
 * that binding to show the merchant, product count and formatted total in the BODY case, or to
 * fade those parts out in the LOADING case. The property initializer writes the backing field
 * without running the setter, so no view is touched before the first assignment, and that can only
 * come after init has built the binding.
 */
package com.yandex.pay.base.presentation.views.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.lorlavex.acrostretch.R
import app.viewbinding.ItemContactLoaderBinding
import navigation.GraphNavigator
import views.ViewFinder
import app.summary.SummaryItemState
import app.summary.SummaryItemStateView
import money.formatAmount
import java.util.Currency

internal class SummaryItemView : ConstraintLayout {

    private val binding: ItemContactLoaderBinding

    @Volatile
    var state: SummaryItemStateView = SummaryItemStateView.EMPTY
        set(value) {
            // The new value is stored before any view is changed, so a reader of state sees it
            // even while the views are still being updated.
            field = value
            with(binding) {
                val context = this@SummaryItemView.context
                when (value.summaryState) {
                    SummaryItemState.BODY -> {
                        GraphNavigator.animateVisibility(secondView, true, 200L, VISIBLE)

                        // A null merchant name hides both fifthView and fourthView and clears the
                        // text, so a name from an earlier state does not stay on screen.
                        value.merchantName.let { merchantName ->
                            if (merchantName != null) {
                                fifthView.visibility = VISIBLE
                                fourthView.visibility = VISIBLE
                                (fifthView as TextView).text = merchantName
                            } else {
                                fifthView.visibility = GONE
                                fourthView.visibility = GONE
                                (fifthView as TextView).text = ""
                            }
                        }

                        // This block runs after the merchant block, and a count of zero or less
                        // also hides fourthView, so it wins: with merchant "Shop" and a count of
                        // 0, fifthView shows "Shop" while fourthView ends up gone. A count of 3
                        // passes 3 both to choose the plural form and to fill its placeholder.
                        value.countProducts.let { count ->
                            if (count > 0) {
                                (thirdView as TextView).text = resources.getQuantityString(
                                    R.plurals.ypay_products, count, count
                                )
                                thirdView.visibility = VISIBLE
                                firstView.visibility = VISIBLE
                            } else {
                                binding.fourthView.visibility = GONE
                                (binding.thirdView as TextView).text = ""
                                binding.thirdView.visibility = GONE
                                binding.firstView.visibility = GONE
                            }
                        }

                        // The enabled flag is taken from isClickable on every BODY update, so it
                        // can change from one state to the next.
                        isEnabled = value.isClickable

                        GraphNavigator.animateVisibility(sixthView, true, 200L, VISIBLE)
                        (sixthView as TextView).text = formatAmount(
                            Currency.getInstance(value.currencyCode.toString()),
                            com.bumptech.glide.d_2.i0(context),
                            value.orderSum,
                            false
                        )
                    }

                    SummaryItemState.LOADING -> {
                        // Loading only zeroes the alpha of sixthView and secondView, so they keep
                        // their place in the layout, while firstView is hidden through
                        // ViewFinder.hide.
                        sixthView.alpha = 0f
                        secondView.alpha = 0f
                        ViewFinder.hide(binding.firstView)
                    }
                }
            }
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.ypay_view_summary, this)

        // Every child of the inflated layout is required
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val accessoryImage = ViewFinder.findChildViewById(R.id.ypay_card_item_accessory_image, this) as ImageView?
            ?: missingView(R.id.ypay_card_item_accessory_image)
        val containerLabel = ViewFinder.findChildViewById(R.id.ypay_container_label, this) as LinearLayout?
            ?: missingView(R.id.ypay_container_label)
        val titleCountProducts = ViewFinder.findChildViewById(R.id.ypay_title_count_products, this) as TextView?
            ?: missingView(R.id.ypay_title_count_products)
        val titleDot = ViewFinder.findChildViewById(R.id.ypay_title_dot, this) as TextView?
            ?: missingView(R.id.ypay_title_dot)
        val titleMerchant = ViewFinder.findChildViewById(R.id.ypay_title_merchant, this) as TextView?
            ?: missingView(R.id.ypay_title_merchant)
        val total = ViewFinder.findChildViewById(R.id.ypay_total, this) as TextView?
            ?: missingView(R.id.ypay_total)

        // The binding is built only after every lookup has succeeded, so the setter never works
        // with a partly filled binding.
        binding = ItemContactLoaderBinding(
            this,
            accessoryImage,
            containerLabel,
            titleCountProducts,
            titleDot,
            titleMerchant,
            total,
            1
        )
    }
}
