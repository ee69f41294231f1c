package navigation.routes;

import io.lorlavex.acrostretch.R;

import app.navigation4.x_2;
import app.navigation4.z_2;

import app.router.UiMessage;

/**
 * Pairs the user settings deep link with its navigation graph.
 */
public final class UserSettingsRoute implements UiMessage {
    @Override // app.router.UiMessage
    public final String getDeepLink() {
        return "yandex-pay://usersettings";
    }

    @Override // app.router.UiMessage
    public final x_2 getGraph(z_2 navigationController) {
        return navigationController.i().b(R.navigation.ypay_user_settings_graph);
    }
}
