/*
 * Navigation message for the bottom sheet flow: getGraph inflates the bottom sheet navigation
 * graph through the controller's inflater, and getDeepLink returns the fixed URI that addresses
 * it.
 */
package navigation.routes;

import io.lorlavex.acrostretch.R;

import androidx.navigation.NavGraph;
import androidx.navigation.NavController;

import app.router.UiMessage;

public final class BottomSheetRoute implements UiMessage {
    @Override // app.router.UiMessage
    public final String getDeepLink() {
        return "yandex-pay://bottomsheet/nav";
    }

    @Override // app.router.UiMessage
    public final NavGraph getGraph(NavController navigationController) {
        return navigationController.getNavInflater().inflate(R.navigation.ypay_bottomsheet_nav_graph);
    }
}
