package app.di3;

import app.ui.model.AppGraph;

/** One of the screens' graphs of the token activity's component (ProviderFactory builds it). */
public final class FilterBindings {
    public final AppGraph coreModule;
    public final AppComponent appComponent;

    public FilterBindings(AppGraph coreModule, AppComponent appComponent) {
        this.coreModule = coreModule;
        this.appComponent = appComponent;
    }
}
