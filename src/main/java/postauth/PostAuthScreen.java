package postauth;

import io.lorlavex.acrostretch.R;

import androidx.navigation.NavGraph;
import androidx.navigation.NavController;

import app.router.UiMessage;

/**
 * The screen shown after a sign-in: the token graph's start for a signed-in user, the splash
 * graph.
 */
public final class PostAuthScreen implements UiMessage {
    @Override // app.router.UiMessage
    public final String getDeepLink() {
        return "android-app://io.lorlavex.acrostretch/splash";
    }

    @Override // app.router.UiMessage
    public final NavGraph getGraph(NavController navigationController) {
        return navigationController.getNavInflater().inflate(R.navigation.ypay_splash_graph);
    }
}
