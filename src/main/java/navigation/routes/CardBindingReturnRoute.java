/*
 * Navigation message for the return card-binding flow: getGraph inflates its navigation graph
 * through the controller's inflater, and getDeepLink returns the fixed URI, ending in a slash, for
 * it.
 */
package navigation.routes;

import io.lorlavex.acrostretch.R;

import androidx.navigation.NavGraph;
import androidx.navigation.NavController;

import app.router.UiMessage;

public final class CardBindingReturnRoute implements UiMessage {
    @Override // app.router.UiMessage
    public final NavGraph getGraph(NavController navigationController) {
        return navigationController.getNavInflater().inflate(R.navigation.ypay_card_binding_return_graph);
    }

    @Override // app.router.UiMessage
    public final String getDeepLink() {
        return "yandex-pay://card/experiment/return/";
    }
}
