package app.di3;

import javax.inject.Provider;

/**
 * The session graph's providers (AppComponent2's, under the names the token activity's component
 * and its modules read them by), which the activity component is built on. Whoever builds the
 * session sets each provider once, before an activity component is made from it.
 */
public final class ScreenModel {
    public Provider routerProvider;
    public Provider storeProvider;
    public Provider dependencyFactory;
    public Provider sessionProvider;
    public Provider dataProvider;
    public Provider presenterFactory;
    public Provider navigatorProvider;
    public Provider configProvider;
    public Provider loaderFactory;
    public Provider loaderProvider;
    public Provider firstFactory;
    public Provider secondFactory;
    public Provider thirdFactory;
    public Provider bindingFactory;
    public Provider listFactory;
    public Provider optionFactory;

    // Read by the presenter and view graphs.
    public Provider bindingSourceProvider;
    public Provider wrappedSourceProvider;
    public Provider sharedProvider;
    public Provider contextProvider;
    public Provider dependencySourceProvider;
    public Provider dependencyInputProvider;
    public Provider dependencyOptionsProvider;
    public Provider adapterFactory;
    public Provider configFactory;
    public Provider dependencyResultProvider;
    public Provider baseBindingProvider;
    public Provider presenterSourceProvider;
    public Provider viewModelBinding;
}
