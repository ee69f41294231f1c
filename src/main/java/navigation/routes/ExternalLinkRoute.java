package navigation.routes;

import io.lorlavex.acrostretch.R;

import app.navigation4.x_2;
import app.navigation4.z_2;

import app.router.UiMessage;

/**
 * The deep link ends with an empty url query parameter.
 */
public final class ExternalLinkRoute implements UiMessage {
    @Override // app.router.UiMessage
    public final String getDeepLink() {
        return "yandex-pay://external/link?url=";
    }

    @Override // app.router.UiMessage
    public final x_2 getGraph(z_2 navigationController) {
        return navigationController.i().b(R.navigation.ypay_external_link_graph);
    }
}
