package app.paymentui

import android.view.View

/**
 * The card input screen's clicks: kind 0 the back button (as the system back), kind 1 the order's
 * summary (the order's page, as the payment screen opens it), kind 2 the avatar (another account).
 */
internal class ClickListener(private val fragment: BaseCardInputFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            1 -> (fragment.getPresenter().router as app.navigation3.CommandRouter).dispatch(
                listOf(app.navigation3.NavToGraph(navigation.routes.CartOrCashbackRoute(0).deepLink, null, null, emptyMap<Any, Any>()))
            )
            else -> fragment.getCardListener().openTrustSuggestion()
        }
    }
}
