/*
 * Navigation message for the external link flow: getGraph inflates its navigation graph, and
 * getDeepLink returns a URI that ends with an empty url= query parameter.
 */
package navigation.routes;

import io.lorlavex.acrostretch.R;

import androidx.navigation.NavGraph;
import androidx.navigation.NavController;

import app.router.UiMessage;

public final class ExternalLinkRoute implements UiMessage {
    @Override // app.router.UiMessage
    public final String getDeepLink() {
        return "yandex-pay://external/link?url=";
    }

    @Override // app.router.UiMessage
    public final NavGraph getGraph(NavController navigationController) {
        return navigationController.getNavInflater().inflate(R.navigation.ypay_external_link_graph);
    }
}
