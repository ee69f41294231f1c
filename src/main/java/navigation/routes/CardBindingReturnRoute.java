package navigation.routes;

import io.lorlavex.acrostretch.R;

import app.navigation4.x_2;
import app.navigation4.z_2;

import app.router.UiMessage;

/**
 * The trailing slash is part of the returned deep link.
 */
public final class CardBindingReturnRoute implements UiMessage {
    @Override // app.router.UiMessage
    public final x_2 getGraph(z_2 navigationController) {
        return navigationController.i().b(R.navigation.ypay_card_binding_return_graph);
    }

    @Override // app.router.UiMessage
    public final String getDeepLink() {
        return "yandex-pay://card/experiment/return/";
    }
}
