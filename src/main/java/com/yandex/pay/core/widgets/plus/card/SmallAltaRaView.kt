/*
 * Shows a compact plus card and updates it from an AltaRaStateView in the same way as the large
 * card, but with a different layout and different branch effects. Construction inflates the small
 * layout, binds its required children, fails fast when one is missing, and then renders
 * AltaRaStateView.DEFAULT. bindState refreshes the card image and then, by inner state, switches
 * the container background and shows or hides the title and arrow icon. It stores the state last.
 * setup puts the click handler on the binding's extraView rather than on the root.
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

import app.viewbinding.CashbackBinding

import com.yandex.pay.core.widgets.CashbackBadgeView

import app.telnotia.ClickHandler
import modules.ModuleDependencies
import navigation.GraphNavigator
import altara.IdleAltaRaState
import altara.AltaRaStateView
import altara.ErrorAltaRaState

import io.lorlavex.acrostretch.R

import views.ViewFinder

internal class SmallAltaRaView(context: Context, attrs: AttributeSet?) : FrameLayout(
    context, attrs, 0, 0
) {

    companion object {
        const val initialValue = 0
    }

    /**
     * Holds the last state passed to bindState and is first set by the init block during
     * construction.
     */
    var state: AltaRaStateView? = null

    // Inflates the layout and binds its required children; a missing child fails with its resource name.
    private val binding: CashbackBinding = run {
        val view = LayoutInflater.from(context).inflate(R.layout.ypay_view_plus_card_small, this, false)
        addView(view)
        // Tracks the ID about to be looked up, so a missing child is reported by name; for
        // example, a missing subtitle icon yields ypay_plus_card_small_subtitle_ico.
        var missingId = R.id.ypay_linearlayout
        // This LinearLayout must exist, but only its presence is checked and it is not stored.
        if ((ViewFinder.findChildViewById(R.id.ypay_linearlayout, view) as LinearLayout?) != null) {
            missingId = R.id.ypay_plus_card_small_background
            val backgroundView = ViewFinder.findChildViewById<View>(R.id.ypay_plus_card_small_background, view)
            if (backgroundView != null) {
                missingId = R.id.ypay_plus_card_small_badge
                val badge = ViewFinder.findChildViewById(R.id.ypay_plus_card_small_badge, view) as CashbackBadgeView?
                if (badge != null) {
                    missingId = R.id.ypay_plus_card_small_container_subtitle
                    val subtitleContainer = ViewFinder.findChildViewById(
                        R.id.ypay_plus_card_small_container_subtitle,
                        view
                    ) as LinearLayout?
                    if (subtitleContainer != null) {
                        // The root must be a ConstraintLayout and is passed twice, filling two
                        // binding slots.
                        val root = view as ConstraintLayout
                        missingId = R.id.ypay_plus_card_small_logo
                        val logo = ViewFinder.findChildViewById(R.id.ypay_plus_card_small_logo, view) as ImageView?
                        if (logo != null) {
                            missingId = R.id.ypay_plus_card_small_subtitle
                            val subtitle = ViewFinder.findChildViewById(
                                R.id.ypay_plus_card_small_subtitle,
                                view
                            ) as TextView?
                            if (subtitle != null) {
                                missingId = R.id.ypay_plus_card_small_subtitle_ico
                                val subtitleIcon = ViewFinder.findChildViewById(
                                    R.id.ypay_plus_card_small_subtitle_ico,
                                    view
                                ) as ImageView?
                                if (subtitleIcon != null) {
                                    missingId = R.id.ypay_plus_card_small_title
                                    val title = ViewFinder.findChildViewById(
                                        R.id.ypay_plus_card_small_title,
                                        view
                                    ) as TextView?
                                    if (title != null) {
                                        return@run CashbackBinding(
                                            root, backgroundView, badge, subtitleContainer, root, logo,
                                            subtitle, subtitleIcon, title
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
        bindState(AltaRaStateView.DEFAULT)
    }

    fun bindState(state: AltaRaStateView) {

        // The image is rebound on every call, before and regardless of the branch taken.
        GraphNavigator.bindImage(binding.imageView, state.info.logoUrl, state.info.cardNetworkImageRes)

        when (state.info.state) {
            is IdleAltaRaState -> {
                binding.flowView.visibility = View.GONE
                binding.progressView.visibility = View.GONE
                // Idle is the only branch that reads isSelected: true uses the selected container
                // background, and false uses the plain one.
                binding.baseView.background = ViewFinder.getDrawable(
                    if (state.isSelected) R.drawable.ypay_box_main_container_selected
                    else R.drawable.ypay_box_main_container,
                    context
                )
            }

            ModuleDependencies.OPEN -> {
                // The plain background is set explicitly so that a card leaving a selected idle
                // state loses its selected background.
                binding.baseView.background = ViewFinder.getDrawable(R.drawable.ypay_box_main_container, context)
                binding.flowView.visibility = View.GONE
                binding.progressView.visibility = View.VISIBLE
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = context.getString(R.string.ypay_open)
                binding.titleText.setTextColor(context.getColor(R.color.ypay_default_500))
                binding.badgeImage.visibility = View.VISIBLE
                // Both the open and error branches show the arrow icon on badgeImage; they differ
                // only in title text and color.
                GraphNavigator.bindIcon(binding.badgeImage as ImageView, R.drawable.ypay_ic_arrow)

            }

            // Error uses the something-wrong text in the negative color and does not touch
            // flowView.
            ErrorAltaRaState.INSTANCE -> {
                binding.baseView.background = ViewFinder.getDrawable(R.drawable.ypay_box_main_container, context)
                binding.progressView.visibility = View.VISIBLE
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = context.getString(R.string.ypay_something_wrong)
                binding.titleText.setTextColor(context.getColor(R.color.ypay_text_negative))
                binding.badgeImage.visibility = View.VISIBLE
                GraphNavigator.bindIcon(binding.badgeImage as ImageView, R.drawable.ypay_ic_arrow)
            }

            else -> {}
        }
        // Stored last, after whichever branch ran, including the empty one.
        this.state = state
    }

    fun setup(cardSelectionHandler: (Any?) -> Unit) {
        // Only extraView gets the listener, so clicks elsewhere on the card do not reach the
        // handler; a repeated call replaces the listener.
        binding.extraView.setOnClickListener(ClickHandler(4, cardSelectionHandler, this))
    }
}
