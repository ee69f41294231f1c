/*
 * Inflates the expiry layout into this frame and binds its single text field, failing at
 * construction if the layout lacks it. Locking turns the field's enabled state off, and
 * setTextIfNew writes only a value that differs from the shown text.
 */
package com.yandex.pay.base.presentation.views.cardbinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import io.lorlavex.acrostretch.R
import viewbinding.ExpirationDateInputBinding
import views.ViewFinder

/** The card's expiry date field. */
class ExpirationDateInput(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    /**
     * The lookup runs while the view is built, so a layout without the field throws here, with the
     * exception naming the missing resource.
     */
    val binding: ExpirationDateInputBinding = run {
        LayoutInflater.from(context).inflate(R.layout.ypay_view_expiration_date_input, this)
        val text = ViewFinder.findChildViewById<EditText>(R.id.ypay_expiration_date_input_text, this)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.ypay_expiration_date_input_text)
            )
        ExpirationDateInputBinding(this, text)
    }

    /**
     * The flag is inverted: true disables the field.
     */
    fun setLocked(isLocked: Boolean) {
        ViewFinder.setEnabled(binding.ypayExpirationDateInputText, !isLocked)
    }

    /** Writes a date that came from elsewhere (a scan), leaving an equal one and its cursor alone. */
    fun setTextIfNew(text: String) {
        // The comparison is on the text's characters, so a value that matches skips setText.
        if (binding.ypayExpirationDateInputText.text.toString() != text) {
            binding.ypayExpirationDateInputText.setText(text)
        }
    }
}
