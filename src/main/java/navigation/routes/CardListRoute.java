/*
 * Navigation message for the card list flow: getGraph inflates the card list navigation graph
 * through the controller's inflater, and getDeepLink returns the fixed URI that addresses it.
 */
package navigation.routes;

import io.lorlavex.acrostretch.R;

import androidx.navigation.NavGraph;
import androidx.navigation.NavController;

import app.router.UiMessage;

public final class CardListRoute implements UiMessage {
    @Override // app.router.UiMessage
    public final String getDeepLink() {
        return "yandex-pay://card/list";
    }

    @Override // app.router.UiMessage
    public final NavGraph getGraph(NavController navigationController) {
        return navigationController.getNavInflater().inflate(R.navigation.ypay_card_list_graph);
    }
}
