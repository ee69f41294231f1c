package com.bumptech.glide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Merged helper statics: the retained component of a screen, the sign of a discount and the
 * blank-text check of the contact fields.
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

    /** A discount's amount as the order sends it: negative, so "100.00" becomes "-100.00". */
    @JvmStatic
    fun h(amount: String): String = if (amount.startsWith("-")) amount else "-$amount"

    /** Holds a retained component in a view-model store. */
    class RetainedComponent(val component: Any) : ViewModel()
}
