package app.di3;

import app.ui.model.AppGraph;

/** One of the screens' graphs of the token activity's component (ProviderFactory builds it). */
public final class SyncBindings {
    public final AppGraph coreModule;
    public final ScreenModel networkModule;
    public final AppComponent appComponent;

    public SyncBindings(AppGraph coreModule, ScreenModel networkModule, AppComponent appComponent) {
        this.coreModule = coreModule;
        this.networkModule = networkModule;
        this.appComponent = appComponent;
    }
}
