/*
 * A bottom bar holding the main button and a protected-text label, inflated from
 * ypay_view_bottom_bar into this frame. The main button's title is read and written through its
 * state object, and clicks go to a handler built for this view.
 */
package com.yandex.pay.base.presentation.views.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.d_2
import com.google.android.material.datepicker.m_2
import app.viewbinding.MultiRootBinding
import mainbutton.copy
import io.lorlavex.acrostretch.R
import views.ViewFinder

class ButtonBottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, 0) {

    /**
     * Inflated without attaching and then added by hand. The layout root must be a
     * ConstraintLayout for the cast below, and a missing child throws with its resource name.
     */
    val binding = LayoutInflater.from(context)
        .inflate(R.layout.ypay_view_bottom_bar, this, false)
        .run {
            addView(this)
            val button = ViewFinder.findChildViewById<MainButton>(R.id.ypay_button, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.ypay_button)
                )
            val protectedText = ViewFinder.findChildViewById<TextView>(R.id.ypay_protected_text, this)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.ypay_protected_text)
                )
            // The button is passed second, which is why mainButtonTitle reads secondView as the
            // MainButton.
            MultiRootBinding(this as ConstraintLayout, button, protectedText, 3).also {
                button.setOnClickListener(m_2(this@ButtonBottomBarView, 11))
                d_2.c1(button, Button::class.java)
            }
        }

    /**
     * Stays null until a caller assigns it.
     */
    var onMainButtonClick: (() -> Unit)? = null

    var mainButtonTitle: String
        get() = (binding.secondView as MainButton).state.titleText
        set(value) {
            val button = binding.secondView as MainButton
            // copy changes only the title and keeps every other field of the button's current
            // state.
            button.state = button.state.copy(titleText = value)
        }
}
