/*
 * A bottom bar with a main button, a legal agreement text and a Plus points view, refreshed
 * through bindState. bindState does these steps in order: it grows the agreement text to its fixed
 * height when needed and rebuilds the legal text so each annotated range is a coloured, clickable
 * link. It then disables the text and Plus view while the button is loading and animates the Plus
 * view in or out. Last, it pushes the new button and Plus states. plusViewShown remembers the Plus
 * view's visibility between calls, so each animation runs once per change. Main-button taps pass
 * through a debounced listener.
 */
package com.yandex.pay.base.presentation.views.buttons

import android.content.Context
import android.os.Build
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.platform.j2_2
import androidx.constraintlayout.widget.ConstraintLayout
import agreement.AgreementAnnotation
import app.animation2.IntPairHolder
import callbacks.ResizeCallbacks
import ui.util.DebouncedClickListener
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.android.material.datepicker.m_2
import com.yandex.pay.core.widgets.view.PlusView
import androidx.core.content.res.ResourcesCompat as ColorCompat
import app.viewbinding.PlusViewBinding
import initializers.PlusViewHeightInitializer
import io.lorlavex.acrostretch.R
import mainbutton.AnnotationClickSpan
import mainbutton.PlusViewLayoutTask as BottomBarActions
import mainbutton.ButtonState
import mainbutton.MainButtonState
import mainbutton.MainButtonViewState
import mainbutton.copy
import views.ViewFinder

class ButtonBottomBarWithAgreementView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    /**
     * Computed once from the context on first read. It is the start height when the Plus view
     * collapses and is exposed through the companion getter.
     */
    private val plusViewHeight: Int by lazy(
        LazyThreadSafetyMode.NONE,
        PlusViewHeightInitializer(2, context)
    )

    var onPlusPointsViewClick: (() -> Unit)? = null
    var onMainButtonClick: (() -> Unit)? = null
    var onAnnotationClick: ((AgreementAnnotation) -> Unit)? = null
    /**
     * Starts true, so a first bindState with showPlusView set does nothing, while one without it
     * animates the Plus view away.
     */
    var plusViewShown = true

    /**
     * The layout root must be a ConstraintLayout, and each required child missing from it throws
     * with its resource name.
     */
    val binding = LayoutInflater
        .from(context)
        .inflate(R.layout.ypay_view_bottom_bar_with_agrement, this, false)
        .run {
            addView(this)
            val button = ViewFinder.findChildViewById<MainButton>(R.id.ypay_button, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.ypay_button)
                )
            val agreementText = ViewFinder.findChildViewById<TextView>(R.id.ypay_license_agreement_text, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        resources.getResourceName(R.id.ypay_license_agreement_text)
                )
            val plusView = ViewFinder.findChildViewById<PlusView>(R.id.ypay_plus_view, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.ypay_plus_view)
                )
            val plusViewContainer = ViewFinder.findChildViewById<FrameLayout>(R.id.ypay_plus_view_container, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        resources.getResourceName(R.id.ypay_plus_view_container)
                )
            // The binding's order fixes the casts in bindState: firstView is the button,
            // secondView the agreement text, thirdView the Plus view.
            PlusViewBinding(
                this as ConstraintLayout,
                button,
                agreementText,
                plusView,
                plusViewContainer
            ).also {
                // Wrapped in a debounced listener, so rapid repeated taps on the main button are
                // not all delivered.
                button.setOnClickListener(
                    DebouncedClickListener(BottomBarActions(this@ButtonBottomBarWithAgreementView, 0))
                )
                plusView.setOnClickListener(m_2(this@ButtonBottomBarWithAgreementView, 12))
                d_2.c1(button, Button::class.java)
            }
        }

    init {
        // Elevation of 80 pixels casts the bar's shadow. Shadow colours can only be set from API
        // 28 (P), so older devices keep the default shadow colour.
        elevation = 80f
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            outlineSpotShadowColor =
                resources.getColor(R.color.ypay_border_icon, null)
            outlineAmbientShadowColor =
                resources.getColor(R.color.ypay_border_icon, null)
        }
        outlineProvider = j2_2(2)
    }

    fun bindState(viewState: MainButtonViewState) = with(binding) {
        val agreementText = secondView as TextView
        val height = agreementText.layoutParams.height

        // The resize runs only when the text's layout height differs from
        // ypay_license_agreement_height converted to an int; it animates from 0 to that height
        // over 400 ms.
        if (height != ViewFinder.getDimension(R.dimen.ypay_license_agreement_height, agreementText.context).toInt()
        ) {
            e_2.c2(
                agreementText,
                IntPairHolder(
                    0,
                    ViewFinder.getDimension(R.dimen.ypay_license_agreement_height, agreementText.context).toInt()
                ),
                400L,
                false,
                ResizeCallbacks.afterAgreementResize
            )
        }

        val mainButtonState = viewState.mainButtonState
        // Clickable spans only receive taps when the TextView uses a link movement method.
        agreementText.movementMethod = LinkMovementMethod.getInstance()
        // The legal text resource must carry markup; plain text comes back as a String and would
        // fail this cast.
        val text = context.getText(viewState.legalTextId) as SpannedString
        val newMessage = SpannableString(text).apply {
            // The copy keeps the original spans, and two more are laid over each Annotation's
            // range: a click span that reports to this view and a link-coloured foreground span.
            val annotations = text.getSpans(0, text.length, Annotation::class.java)
            annotations?.forEach { annotation ->
                setSpan(
                    AnnotationClickSpan(
                        annotation,
                        this@ButtonBottomBarWithAgreementView
                    ),
                    text.getSpanStart(annotation),
                    text.getSpanEnd(annotation),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The link colour is resolved against the current theme, so it follows the theme's
                // link colour.
                setSpan(
                    ForegroundColorSpan(
                        ColorCompat.getColor(
                            this@ButtonBottomBarWithAgreementView.resources,
                            R.color.ypay_text_link_normal,
                            context.theme
                        )
                    ),
                    text.getSpanStart(annotation),
                    text.getSpanEnd(annotation),
                    0
                )
            }
        }
        agreementText.text = newMessage

        // Only the LOADING button state disables the agreement text and the Plus view; every other
        // state enables them.
        val enableViews = mainButtonState != ButtonState.LOADING
        (secondView as TextView).isEnabled = enableViews
        (thirdView as PlusView).isEnabled = enableViews
        // With a Plus status of 4 the show/hide step is skipped and plusViewShown keeps its value.
        if (viewState.plusViewState.status != 4) {
            when {
                viewState.showPlusView -> {
                    if (!plusViewShown) {
                        // The Plus view grows from 0 to ypay_plus_view_height over 200 ms.
                        e_2.c2(
                            thirdView as PlusView,
                            IntPairHolder(
                                0,
                                context.resources.getDimensionPixelSize(R.dimen.ypay_plus_view_height)
                            ),
                            200L,
                            false,
                            BottomBarActions(this@ButtonBottomBarWithAgreementView, 1)
                        )
                        // The flag flips when the animation starts, so a repeat bind during the
                        // animation does not start it again.
                        plusViewShown = true
                    }
                }
                else -> {
                    if (plusViewShown) {
                        // The collapse starts from the cached plusViewHeight and shrinks to 0 over
                        // 200 ms.
                        e_2.c2(
                            thirdView as PlusView,
                            IntPairHolder(plusViewHeight, 0),
                            200L,
                            true,
                            BottomBarActions(this@ButtonBottomBarWithAgreementView, 2)
                        )
                        plusViewShown = false
                    }
                }
            }
        }

        val mainButton = firstView as MainButton
        // Only buttonState is replaced; the title and other fields of the button's state are kept.
        mainButton.state = mainButton.state.copy(buttonState = mainButtonState)
        (thirdView as PlusView).state = viewState.plusViewState
    }

    /**
     * Gives code outside the class access to the private lazy height; the first call computes it.
     */
    companion object {
        @JvmStatic
        fun getPlusViewHeightOf(view: ButtonBottomBarWithAgreementView): Int = view.plusViewHeight
    }

    /**
     * Unlike bindState, which copies only the button state enum, this setter replaces the button's
     * whole state object.
     */
    var mainButtonState: MainButtonState
        get() = (binding.firstView as MainButton).state
        set(value) {
            (binding.firstView as MainButton).state = value
        }
}
