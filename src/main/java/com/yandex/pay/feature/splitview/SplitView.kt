/*
 * Wraps the split-payment layout: construction inflates it into this view, requires each of its
 * six children, stores them in a binding and wires two click listeners. Callers register callbacks
 * afterwards through the setup methods. The listeners read the handler fields at click time, so a
 * handler set later still takes effect, and a click before that only flips the toggle.
 */
package com.yandex.pay.feature.splitview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.yandex.pay.core.widgets.SwitchToggle
import com.yandex.pay.feature.splitview.parts.list.SplitPlansAnimatedList

import io.lorlavex.acrostretch.R

import app.telnotia.ClickHandler

import views.ViewFinder as ViewUtils

import app.viewbinding.ItemContactLoaderBinding

class SplitView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    private val binding: ItemContactLoaderBinding
    /**
     * Receives the toggle's new activated state; null until setupEnablingHandler is called.
     */
    private var enablingHandler: ((Boolean) -> Unit)? = null
    private var splitInfoHandler: (() -> Unit)? = null

    init {
        // attachToRoot is true, so the children sit directly under this and are searched from
        // this.
        LayoutInflater.from(context).inflate(R.layout.ypay_view_split, this)

        // Every view of the layout is required; the first missing one is reported by its resource name.
        binding = run {
            var missingId = R.id.ypay_split_info
            val splitInfo = ViewUtils.findChildViewById(R.id.ypay_split_info, this) as ImageView?
            if (splitInfo != null) {
                missingId = R.id.ypay_split_logo
                val splitLogo = ViewUtils.findChildViewById(R.id.ypay_split_logo, this) as ImageView?
                if (splitLogo != null) {
                    missingId = R.id.ypay_split_plans
                    val plans = ViewUtils.findChildViewById(R.id.ypay_split_plans, this) as SplitPlansAnimatedList?
                    if (plans != null) {
                        missingId = R.id.ypay_split_switch
                        val toggle = ViewUtils.findChildViewById(R.id.ypay_split_switch, this) as SwitchToggle?
                        if (toggle != null) {
                            missingId = R.id.ypay_split_title
                            val title = ViewUtils.findChildViewById(R.id.ypay_split_title, this) as TextView?
                            if (title != null) {
                                missingId = R.id.ypay_split_title_subtitle
                                val subtitle = ViewUtils.findChildViewById(R.id.ypay_split_title_subtitle, this) as TextView?
                                if (subtitle != null) {
                                    val splitBinding = ItemContactLoaderBinding(
                                        this,
                                        splitInfo,
                                        splitLogo,
                                        plans,
                                        toggle,
                                        title,
                                        subtitle,
                                        2
                                    )

                                    // The activated flag serves as the toggle's on/off state: each
                                    // click inverts it first and then reports the new value, so
                                    // the handler sees the state now shown.
                                    toggle.setOnClickListener {
                                        val switchToggle = splitBinding.fourthView as SwitchToggle
                                        val enabled = !switchToggle.isActivated

                                        switchToggle.isActivated = enabled

                                        enablingHandler?.invoke(enabled)
                                    }

                                    // The lambda is wrapped in ClickHandler rather than set
                                    // directly, unlike the toggle listener above.
                                    splitInfo.setOnClickListener(ClickHandler { splitInfoHandler?.invoke() })

                                    // Listeners are attached before the binding is returned and
                                    // capture splitBinding, not the binding field, so they do not
                                    // depend on the field being assigned yet.
                                    return@run splitBinding
                                }
                            }
                        }
                    }
                }
            }
            // Throwing here fails construction of the view whenever any of the six IDs is absent
            // from the inflated layout.
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
    }

    fun setupEnablingHandler(handler: (Boolean) -> Unit) {
        enablingHandler = handler
    }

    /**
     * Passed straight to the plans list, which hands it the chosen plan; this view keeps no copy.
     */
    fun setupPlanChangingHandler(handler: (Any?) -> Unit) {
        (binding.thirdView as SplitPlansAnimatedList).setupPlanChangingHandler(handler)
    }

    /**
     * Replaces any earlier handler; the non-null parameter means it cannot be cleared back to
     * null.
     */
    fun setupSplitInfoHandler(handler: () -> Unit) {
        splitInfoHandler = handler
    }
}
