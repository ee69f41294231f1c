/*
 * Navigation message for the add card flow: getGraph inflates the add card navigation graph
 * through the controller's inflater, and getDeepLink returns the fixed URI that addresses it.
 */
package navigation.routes;

import io.lorlavex.acrostretch.R;

import androidx.navigation.NavGraph;
import androidx.navigation.NavController;

import app.router.UiMessage;

public final class YpayAddCardRoute implements UiMessage {
    @Override // app.router.UiMessage
    public final NavGraph getGraph(NavController navigationController) {
        return navigationController.getNavInflater().inflate(R.navigation.ypay_add_card_graph);
    }

    @Override // app.router.UiMessage
    public final String getDeepLink() {
        return "yandex-pay://add/card";
    }
}
