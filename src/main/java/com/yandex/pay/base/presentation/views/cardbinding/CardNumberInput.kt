package com.yandex.pay.base.presentation.views.cardbinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import io.lorlavex.acrostretch.R
import viewbinding.CardNumberInputBinding
import views.ViewFinder

/** The card number field: the number as typed, and its masked form shown while the card is scanned. */
class CardNumberInput(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    val binding: CardNumberInputBinding = run {
        LayoutInflater.from(context).inflate(R.layout.ypay_view_card_number_input, this)
        var missingId = R.id.ypay_pan_input_text
        val text = ViewFinder.findChildViewById<EditText>(R.id.ypay_pan_input_text, this)
        if (text != null) {
            missingId = R.id.ypay_pan_input_text_masked
            val masked = ViewFinder.findChildViewById<TextView>(R.id.ypay_pan_input_text_masked, this)
            if (masked != null) return@run CardNumberInputBinding(this, text, masked)
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    fun setTextFieldValueMasked(text: String) {
        binding.ypayPanInputTextMasked.text = text
    }

    /** Writes a number that came from elsewhere (a scan), leaving an equal one and its cursor alone. */
    fun setCardNumberIfNew(number: String) {
        if (binding.ypayPanInputText.text.toString() != number) {
            binding.ypayPanInputText.setText(number)
        }
    }

    fun setLocked(isLocked: Boolean) {
        ViewFinder.setEnabled(binding.ypayPanInputText, !isLocked)
    }
}
