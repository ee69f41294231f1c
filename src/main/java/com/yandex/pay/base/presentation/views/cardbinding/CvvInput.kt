/*
 * Provides a vertical card security code field made of a label, an editable text and a hint that
 * shows only while the text is empty. The binding is built first during construction, because the
 * init block and every method read its views. showError resets through clearError, then turns the
 * label to the negative color and passes the wrong-CVV message to onError. clearError restores the
 * secondary color and passes null. setLocked and setTextIfNew let a caller freeze the field and
 * push text into it without rewriting an equal value.
 */
package com.yandex.pay.base.presentation.views.cardbinding

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.widget.addTextChangedListener
import io.lorlavex.acrostretch.R
import io.lorlavex.acrostretch.R.id as ResourceIds
import views.ViewFinder as ViewUtils
import validation.reportInvalid
import viewbinding.CvvInputBinding

class CvvInput constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    // Inflates the layout and binds its views, failing on the first missing one.
    val binding: CvvInputBinding = run {
        LayoutInflater.from(context).inflate(R.layout.ypay_view_cvn_input, this)
        // missingId always holds the ID being looked up at that moment, and each successful lookup
        // moves it to the next ID, so the exception reports exactly the view that was not found.
        var missingId = ResourceIds.ypay_cvn_input_label
        val label = ViewUtils.findChildViewById(ResourceIds.ypay_cvn_input_label, this) as TextView?
        if (label != null) {
            missingId = ResourceIds.ypay_cvn_input_text
            val text = ViewUtils.findChildViewById(ResourceIds.ypay_cvn_input_text, this) as EditText?
            if (text != null) {
                missingId = ResourceIds.ypay_cvn_input_text_hint
                val hint = ViewUtils.findChildViewById(ResourceIds.ypay_cvn_input_text_hint, this) as TextView?
                if (hint != null) {
                    return@run CvvInputBinding(this, label, text, hint)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }
    /**
     * Receives the error text to display, or null when the error is cleared; while it is null,
     * errors show only through the label color.
     */
    var onError: ((String?) -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        binding.ypayCvnInputText.run {
            // Sets the hint for any text present at construction, because the listener below
            // reacts only to later changes.
            binding.ypayCvnInputTextHint.isGone = text.isNotEmpty()
            addTextChangedListener(afterTextChanged = {
                binding.ypayCvnInputTextHint.isGone = !it.isNullOrEmpty()
            })
        }
    }

    fun clearError() {
        binding.ypayCvnInputLabel.setTextColor(
            ResourcesCompat.getColor(resources, R.color.ypay_text_secondary, context.theme),
        )
        onError?.invoke(null)
    }

    fun showError() {
        // Because clearError runs first, a listener sees two calls on each showError: null, then
        // the wrong-CVV message.
        clearError()
        textFieldValue.reportInvalid()
        binding.ypayCvnInputLabel.setTextColor(
            ResourcesCompat.getColor(resources, R.color.ypay_text_negative, context.theme)
        )
        onError?.invoke(resources.getString(R.string.ypay_addcard_input_cvv_wrong))
    }

    private var textFieldValue: String
        get() = binding.ypayCvnInputText.text.toString()
        private set(value) {
            binding.ypayCvnInputText.setText(value)
        }

    fun setLocked(isLocked: Boolean) {
        com.bumptech.glide.d_2.k1(binding.ypayCvnInputLabel, isLocked)
        ViewUtils.setEnabled(binding.ypayCvnInputText, !isLocked)
    }

    internal fun setTextIfNew(text: String) {
        // Writing only when the value differs keeps an equal update from firing the text-change
        // listeners again.
        if (binding.ypayCvnInputText.text.toString() != text) {
            binding.ypayCvnInputText.setText(text)
        }
    }
}
