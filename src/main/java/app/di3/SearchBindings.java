package app.di3;

/** One of the screens' graphs of the token activity's component (ProviderFactory builds it). */
public final class SearchBindings {
    public final ScreenModel networkModule;
    public final AppComponent appComponent;

    public SearchBindings(ScreenModel networkModule, AppComponent appComponent) {
        this.networkModule = networkModule;
        this.appComponent = appComponent;
    }
}
