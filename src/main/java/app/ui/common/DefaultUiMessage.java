/*
 * Answers the UiModel contract with a constant deep link and a navigation graph built from a
 * resource whenever it is asked for.
 */
package app.ui.common;

import io.lorlavex.acrostretch.R;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import uimodel.UiModel;

/**
 * The route of the uimodel.UiModel key: the bottom-sheet container's graph.
 */
public final class DefaultUiMessage implements UiModel {
    @Override
    public final String getDeepLink() {
        return "yandex-pay://bottomsheet/container";
    }

    @Override
    public final NavGraph getGraph(NavController navigationController) {
        // Each call inflates a fresh graph through the given controller's inflater; nothing is
        // cached here.
        return navigationController.getNavInflater().inflate(R.navigation.ypay_bottom_sheet_container_graph);
    }
}
