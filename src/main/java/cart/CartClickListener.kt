package cart

import android.view.View
import com.yandex.pay.base.presentation.features.cart.impl.presentation.CartFragment

/** Kind 0 (the main button) and kind 1 (the back button) both close the cart, back to the payment. */
internal class CartClickListener(private val fragment: CartFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.router.goBack()
    }
}
