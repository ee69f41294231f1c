/*
 * Navigation effect that serves two flows from one class, cart and cashback, chosen by an integer
 * fixed at construction.
 */
package navigation.routes;

import io.lorlavex.acrostretch.R;

import androidx.navigation.NavGraph;
import androidx.navigation.NavController;

import events.UiEffect;

public final class CartOrCashbackRoute implements UiEffect {
    /**
     * A kind of 0 selects the cart deep link and graph, and any other value selects the cashback
     * ones. Both switches must stay in step so that a route's link and graph always match.
     */
    public final int kind;

    public CartOrCashbackRoute(int i) {
        this.kind = i;
    }

    @Override // events.UiEffect
    public final String getDeepLink() {
        switch (this.kind) {
            case 0:
                return "yandex-pay://cart";
            default:
                return "yandex-pay://cashback";
        }
    }

    @Override // events.UiEffect
    public final NavGraph getGraph(NavController navigationController) {
        switch (this.kind) {
            case 0:
                return navigationController.getNavInflater().inflate(R.navigation.ypay_cart_graph);
            default:
                return navigationController.getNavInflater().inflate(R.navigation.ypay_cashback_graph);
        }
    }
}
