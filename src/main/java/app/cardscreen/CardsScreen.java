package app.cardscreen;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import app.router.UiMessage;

import ru.cloudpayments.sdk.R;

/**
 * The payment screen with the user's cards, which follows the splash: the token graph's payment
 * graph.
 */
public final class CardsScreen implements UiMessage {
    @Override // app.router.UiMessage
    public final String getDeepLink() {
        return "android-app://io.lorlavex.acrostretch/payment";
    }

    @Override // app.router.UiMessage
    public final NavGraph getGraph(NavController navigationController) {
        // The payment graph is nested in the token graph: taken out of a fresh copy of it.
        NavGraph tokenGraph = navigationController.getNavInflater().inflate(R.navigation.ypay_token_graph);
        NavGraph paymentGraph = (NavGraph) tokenGraph.findNode(R.id.token_payment_graph);
        tokenGraph.remove(paymentGraph);
        return paymentGraph;
    }
}
