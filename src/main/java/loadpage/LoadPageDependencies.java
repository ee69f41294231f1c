package loadpage;

import app.detail.MiddlewareProvider;
import java.util.List;

import analytics.SessionTracker;
import androidx.lifecycle.ViewModel;
import app.billing.SessionManager;
import app.pay.analytics.RequestHandler;
import pay.token.HiddenConfig;
import router.NavigationCommands;
import tokenactivity.TokenActivityDependencies;
import tokenactivity.TokenActivityViewModel;
import viewmodel.ViewModelFactory;

/**
 * The factory of the token activity's view model: each create() makes a new one with its own
 * session tracker (over the session's reporter), from the providers of the dependencies.
 */
public final class LoadPageDependencies implements ViewModelFactory {
    public final TokenActivityDependencies dependencies;

    public LoadPageDependencies(TokenActivityDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ViewModel create() {
        TokenActivityDependencies deps = this.dependencies;
        // The session starts with its token screen: the session store is its reporter and, second,
        // what starts with it.
        for (Object part : (List) ((List) deps.sessionStore.get()).get(1)) {
            ((MiddlewareProvider) part).start();
        }
        SessionTracker tracker = new SessionTracker((RequestHandler) deps.reporter.get());
        return new TokenActivityViewModel(
                tracker,
                (HiddenConfig) deps.hiddenConfig.get(),
                (SessionManager) deps.authFacade.get(),
                (NavigationCommands) deps.navigatorHolder.get());
    }
}
