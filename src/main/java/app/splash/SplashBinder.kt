/*
 * Checks that each child view of the splash layout exists, one at a time in a fixed order, and
 * stores each id in i just before its lookup. A SplashBinding is built only when every lookup
 * finds a view. Otherwise control falls out of the nested checks and the stored id names the
 * missing view in the exception.
 */
package app.splash

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.yandex.pay.base.presentation.views.buttons.BackButtonView
import app.viewbinding.SplashBinding
import views.ViewFinder
import io.lorlavex.acrostretch.R

/**
 * Binds the splash views, failing with the id of the first missing view.
 */
internal object SplashBinder : (View) -> SplashBinding {

    override
    fun invoke(view: View): SplashBinding {
        // i always holds the id currently being looked up. For example, if the bottom bar is
        // absent, i is still ypay_bottom_bar when the nesting is left, so neither avatar nor any
        // later id is reported.
        var i = R.id.ypay_avatar
        // The avatar and the logo only have to exist, because neither is passed to SplashBinding.
        val view1 = ViewFinder.findChildViewById<ImageView>(R.id.ypay_avatar, view)
        if (view1 != null) {
            i = R.id.ypay_bottom_bar
            val child = ViewFinder.findChildViewById<LinearLayout>(R.id.ypay_bottom_bar, view)
            if (child != null) {
                i = R.id.ypay_logo
                if (ViewFinder.findChildViewById<ImageView>(R.id.ypay_logo, view) != null) {
                    i = R.id.ypay_payment_back_button
                    val view3 = ViewFinder.findChildViewById<BackButtonView>(
                        R.id.ypay_payment_back_button, view
                    )
                    if (view3 != null) {
                        i = R.id.ypay_shimmer_add_card
                        val child2 = ViewFinder.findChildViewById<View>(R.id.ypay_shimmer_add_card, view)
                        if (child2 != null) {
                            i = R.id.ypay_shimmer_cards
                            val child3 = ViewFinder.findChildViewById<View>(R.id.ypay_shimmer_cards, view)
                            if (child3 != null) {
                                i = R.id.ypay_shimmer_cart_info
                                val child4 = ViewFinder.findChildViewById<View>(
                                    R.id.ypay_shimmer_cart_info, view
                                )
                                if (child4 != null) {
                                    i = R.id.ypay_shimmer_cart_sum
                                    val child5 = ViewFinder.findChildViewById<View>(
                                        R.id.ypay_shimmer_cart_sum, view
                                    )
                                    if (child5 != null) {
                                        i = R.id.ypay_shimmer_plus_card_view
                                        val child6 = ViewFinder.findChildViewById<View>(
                                            R.id.ypay_shimmer_plus_card_view, view
                                        )
                                        if (child6 != null) {
                                            i = R.id.ypay_shimmerframelayout
                                            val child8 = ViewFinder.findChildViewById<ShimmerFrameLayout>(
                                                R.id.ypay_shimmerframelayout, view
                                            )
                                            // The shimmer frame layout is required but not passed
                                            // on. The binding gets the root, the bottom bar, the
                                            // back button and the five shimmer views, in the order
                                            // they were looked up.
                                            if (child8 != null) {
                                                // Casting the root throws ClassCastException if the
                                                // layout root is not a ConstraintLayout.
                                                return SplashBinding(
                                                    view as ConstraintLayout,
                                                    child,
                                                    view3,
                                                    child2,
                                                    child3,
                                                    child4,
                                                    child5,
                                                    child6,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and getResourceName turns the stored
        // id into its full resource name.
        val name = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + name)
    }
}
