package com.bumptech.glide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import io.lorlavex.acrostretch.R

/**
 * Merged helper statics: the retained component of a screen, the blank-text check of the contact
 * fields and the error texts of their failed checks.
 */
object e_2 {
    /**
     * The component [create] builds, kept in [owner]'s view-model store so that it outlives
     * configuration changes: one per owner, built on first use.
     */
    @JvmStatic
    fun <T : Any> C1(owner: ViewModelStoreOwner, create: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = RetainedComponent(create()) as VM
        }
        @Suppress("UNCHECKED_CAST")
        (ViewModelProvider(owner, factory)[RetainedComponent::class.java].component as T)
    }

    /** The text, or null when it is null or blank. */
    @JvmStatic
    fun f1(text: String?): String? = if (text.isNullOrBlank()) null else text

    /** The error text of a failed email check, by its reason (1 empty, 2 malformed). */
    @JvmStatic
    fun x0(reason: Int): Int = when (reason) {
        1 -> R.string.ypay_edit_billing_contact_email_empty_error
        2 -> R.string.ypay_edit_billing_contact_validation_email_error
        else -> throw NullPointerException()
    }

    /** The error text of a failed phone check, by its reason (1 empty, 2 malformed). */
    @JvmStatic
    fun y0(reason: Int): Int = when (reason) {
        1 -> R.string.ypay_edit_billing_contact_phone_empty_error
        2 -> R.string.ypay_edit_billing_contact_validation_phone_error
        else -> throw NullPointerException()
    }

    /** Holds a retained component in a view-model store. */
    class RetainedComponent(val component: Any) : ViewModel()
}
