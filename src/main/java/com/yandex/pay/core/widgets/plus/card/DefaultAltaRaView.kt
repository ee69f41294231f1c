/*
 * Shows a large plus card from an inflated layout and updates it from an AltaRaStateView.
 * Construction inflates the layout, binds eight required children, fails fast if one is missing,
 * and then renders AltaRaStateView.DEFAULT. bindState loads the card image, switches child
 * visibility, texts and colors on the card's inner state, and then records the state in the public
 * state field. setup attaches a click handler to the layout root.
 */
package com.yandex.pay.core.widgets.plus.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cardbinding.AltaRaBigBinding

import com.yandex.pay.core.widgets.CashbackBadgeView

import app.telnotia.ClickHandler
import modules.ModuleDependencies
import navigation.GraphNavigator
import altara.IdleAltaRaState
import altara.AltaRaStateView
import altara.ErrorAltaRaState

import io.lorlavex.acrostretch.R

import views.ViewFinder

internal class DefaultAltaRaView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0, 0) {

    companion object {
        const val initialValue = 0
    }

    /**
     * Null only until the init block's bindState call; after that it holds the last state passed
     * to bindState, unless a caller assigns null.
     */
    var state: AltaRaStateView? = null

    // Inflates the layout and binds its required children; a missing child fails with its resource name.
    private val binding: AltaRaBigBinding = run {
        val view = LayoutInflater.from(context).inflate(R.layout.ypay_view_plus_card_big, this, false)
        addView(view)
        // missingId is advanced before each lookup, so the message names the first absent child;
        // for example, a missing title yields ypay_card_plus_title.
        var missingId = R.id.ypay_card_plus_button_text
        val buttonText = ViewFinder.findChildViewById(R.id.ypay_card_plus_button_text, view) as TextView?
        if (buttonText != null) {
            missingId = R.id.ypay_card_plus_logo
            val logo = ViewFinder.findChildViewById(R.id.ypay_card_plus_logo, view) as ImageView?
            if (logo != null) {
                missingId = R.id.ypay_card_plus_title
                val title = ViewFinder.findChildViewById(R.id.ypay_card_plus_title, view) as TextView?
                if (title != null) {
                    missingId = R.id.ypay_cashback_badge
                    val badge = ViewFinder.findChildViewById(R.id.ypay_cashback_badge, view) as CashbackBadgeView?
                    if (badge != null) {
                        missingId = R.id.ypay_plus_card_button
                        val button = ViewFinder.findChildViewById(R.id.ypay_plus_card_button, view) as FrameLayout?
                        if (button != null) {
                            missingId = R.id.ypay_plus_card_container_text
                            // This container must exist, but only its presence is checked and it
                            // is not kept in the binding.
                            if ((ViewFinder.findChildViewById(R.id.ypay_plus_card_container_text, view) as LinearLayout?) != null) {
                                missingId = R.id.ypay_plus_card_radio_accessory_state
                                val radio = ViewFinder.findChildViewById(
                                    R.id.ypay_plus_card_radio_accessory_state,
                                    view
                                ) as ImageView?
                                if (radio != null) {
                                    missingId = R.id.ypay_plus_card_subline_text
                                    val subline = ViewFinder.findChildViewById(
                                        R.id.ypay_plus_card_subline_text,
                                        view
                                    ) as TextView?
                                    if (subline != null) {
                                        // The root is cast to ConstraintLayout, so a root of
                                        // another type fails with ClassCastException rather than
                                        // the missing-view message.
                                        return@run AltaRaBigBinding(
                                            view as ConstraintLayout, buttonText, logo, title, badge, button,
                                            radio, subline
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    init {
        context.getColor(R.color.ypay_text_plus_text_start)
        context.getColor(R.color.ypay_text_plus_text_end)
        // Renders the default state during construction, so the views reflect DEFAULT and state is
        // set once the constructor returns.
        bindState(AltaRaStateView.DEFAULT)
    }

    fun bindState(state: AltaRaStateView) {

        // Runs before the branch, so the image is refreshed even when the inner state matches no
        // branch.
        GraphNavigator.bindImage(binding.cardImage, state.info.logoUrl, state.info.cardNetworkImageRes)

        // Only the idle case is a type check; OPEN and ErrorAltaRaState.INSTANCE are matched by
        // equality, and any other value leaves the views as the previous call set them.
        when (state.info.state) {
            is IdleAltaRaState -> {
                binding.flowView.visibility = View.GONE
                binding.extraView.visibility = View.GONE
                binding.titleView.visibility = View.GONE
                binding.progressView.visibility = View.VISIBLE
                // The radio drawable follows selection: isSelected true shows the checked radio,
                // and false shows the unchecked one.
                binding.progressView.setImageDrawable(
                    ViewFinder.getDrawable(
                        if (state.isSelected) R.drawable.ypay_ic_card_item_radio_checked
                        else R.drawable.ypay_ic_card_item_radio_not_checked,
                        context
                    )
                )

            }

            ModuleDependencies.OPEN -> {
                binding.flowView.visibility = View.VISIBLE
                binding.progressView.visibility = View.GONE
                binding.flowView.visibility = View.VISIBLE
                binding.buttonText.text = resources.getString(R.string.ypay_open)
                binding.extraView.visibility = View.GONE
                binding.titleView.visibility = View.GONE
            }

            ErrorAltaRaState.INSTANCE -> {
                binding.progressView.visibility = View.GONE
                binding.flowView.visibility = View.VISIBLE
                binding.buttonText.text = context.getString(R.string.ypay_reload)
                // Error is the only branch that shows the title, using the negative text color and
                // the something-wrong message, while the action area is relabelled to reload.
                binding.titleView.setTextColor(context.getColor(R.color.ypay_text_negative))
                binding.titleView.text = context.getString(R.string.ypay_something_wrong)
                binding.titleView.visibility = View.VISIBLE
                binding.extraView.visibility = View.GONE
            }

            else -> {}
        }
        // Stored after the views are updated, in every branch including the empty one.
        this.state = state
    }

    fun setup(onClickAction: (Any?) -> Unit) {
        // ClickHandler receives the callback together with this view; calling setup again replaces
        // the root's earlier listener.
        binding.root.setOnClickListener(ClickHandler(3, onClickAction, this))
    }

}
