package tokenactivity;

import javax.inject.Provider;

/**
 * The providers the token activity's view model is made from, in the component's order: the
 * stores' config, the router (as Navigator), three session bindings, the sign-in state
 * (app.billing.SessionManager), the router (as NavigationCommands), the payment's result handler,
 * one more session binding and the launch's hidden config. None is resolved here.
 */
public final class TokenActivityDependencies {
    public final Provider storeConfig;
    public final Provider router;
    public final Provider sessionStore;
    public final Provider reporter;
    public final Provider sessionDependencies;
    public final Provider authFacade;
    public final Provider navigatorHolder;
    public final Provider resultHandler;
    public final Provider sessionData;
    public final Provider hiddenConfig;

    public TokenActivityDependencies(Provider storeConfig, Provider router, Provider sessionStore, Provider reporter,
            Provider sessionDependencies, Provider authFacade, Provider navigatorHolder, Provider resultHandler,
            Provider sessionData, Provider hiddenConfig) {
        this.storeConfig = storeConfig;
        this.router = router;
        this.sessionStore = sessionStore;
        this.reporter = reporter;
        this.sessionDependencies = sessionDependencies;
        this.authFacade = authFacade;
        this.navigatorHolder = navigatorHolder;
        this.resultHandler = resultHandler;
        this.sessionData = sessionData;
        this.hiddenConfig = hiddenConfig;
    }
}
