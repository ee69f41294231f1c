package app.router;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

/** A screen the routers can open: its deep link and its navigation graph. */
public interface UiMessage {
    String getDeepLink();

    NavGraph getGraph(NavController navigationController);
}
