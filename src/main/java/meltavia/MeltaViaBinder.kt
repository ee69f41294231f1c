/*
 * Wraps the generated binding's static bind call as a (View) -> binding function so
 * AddCardMeltaViaFragment can pass it as a factory.
 */
package meltavia

import android.view.View
import app.viewbinding.YpayFragmentAddcardMeltaViaBinding

/**
 * Binds a view to [YpayFragmentAddcardMeltaViaBinding].
 */
internal object MeltaViaBinder : (View) -> YpayFragmentAddcardMeltaViaBinding {
    override fun invoke(v: View) = YpayFragmentAddcardMeltaViaBinding.bind(v)
}
