/*
 * Navigation message for the authorized-user change flow: getGraph inflates that flow's navigation
 * graph through the controller's inflater, and getDeepLink returns its fixed URI.
 */
package navigation.routes;

import io.lorlavex.acrostretch.R;

import androidx.navigation.NavGraph;
import androidx.navigation.NavController;

import app.router.UiMessage;

public final class ChangeAuthorizedUserRoute implements UiMessage {
    @Override // app.router.UiMessage
    public final String getDeepLink() {
        return "yandex-pay://change/authorized/user";
    }

    @Override // app.router.UiMessage
    public final NavGraph getGraph(NavController navigationController) {
        return navigationController.getNavInflater().inflate(R.navigation.ypay_change_authorized_user_graph);
    }
}
