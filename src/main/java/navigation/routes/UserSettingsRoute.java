/*
 * Navigation message for the user settings flow: getGraph inflates the user settings navigation
 * graph through the controller's inflater, and getDeepLink returns the fixed URI for it.
 */
package navigation.routes;

import io.lorlavex.acrostretch.R;

import androidx.navigation.NavGraph;
import androidx.navigation.NavController;

import app.router.UiMessage;

public final class UserSettingsRoute implements UiMessage {
    @Override // app.router.UiMessage
    public final String getDeepLink() {
        return "yandex-pay://usersettings";
    }

    @Override // app.router.UiMessage
    public final NavGraph getGraph(NavController navigationController) {
        return navigationController.getNavInflater().inflate(R.navigation.ypay_user_settings_graph);
    }
}
