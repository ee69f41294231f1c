/*
 * Creates one of sixteen module types on demand. The int stored at construction picks the type in
 * `create`, and `get` just calls `create`, so every `get` returns a new instance built from the
 * same core graph, screen model and AppComponent.
 */
package app.di3;

import app.ui.model.AppGraph;
import javax.inject.Provider;

public final class ProviderFactory implements Provider {

    /**
     * Public and mutable, so changing it after construction changes which module later `get` calls
     * build.
     */
    public int factoryIndex;
    public final AppGraph coreModule;
    public final ScreenModel networkModule;
    public final AppComponent appComponent;

    /**
     * Keeps any int unchanged; for example, -1 or 20 reaches the default branch of `create` and
     * builds a ViewGraph.
     */
    public ProviderFactory(AppGraph coreModule, ScreenModel networkModule, AppComponent appComponent, int factoryIndex) {
        this.factoryIndex = factoryIndex;
        this.coreModule = coreModule;
        this.networkModule = networkModule;
        this.appComponent = appComponent;
    }

    // indexes outside 1..15 fall back to 0
    public ProviderFactory(AppGraph coreModule, ScreenModel networkModule, AppComponent appComponent, int factoryIndex, int variant) {
        // For example, 16 becomes 0 and builds a PresenterModule, while 15 is kept and, having no
        // case of its own, builds a ViewGraph.
        this(coreModule, networkModule, appComponent, factoryIndex >= 1 && factoryIndex <= 15 ? factoryIndex : 0);
    }

    @Override
    public final Object get() {
        return create();
    }

    public final Object create(){
        switch(this.factoryIndex){
            case 0:
                return new PresenterModule(coreModule, networkModule, appComponent);
            case 1:
                return new FlowModule(coreModule, networkModule, appComponent);
            case 2:
                return new ScreenModule(coreModule, appComponent);
            case 3:
                return new MainFeatureBindings(coreModule, networkModule, appComponent);
            case 4:
                return new SyncBindings(coreModule, networkModule, appComponent);
            case 5:
                return new HeaderBindings(coreModule, networkModule, appComponent);
            case 6:
                return new ThemeBindings(coreModule, networkModule, appComponent);
            case 7:
                return new ExtendedFeatureBindings(coreModule, networkModule, appComponent);
            case 8:
                return new ListBindings(coreModule, appComponent);
            case 9:
                return new FilterBindings(coreModule, appComponent);
            case 10:
                return new SearchBindings(networkModule, appComponent);
            case 11:
                return new PaymentBindings(coreModule, networkModule, appComponent);
            case 12:
                return new ReportBindings(coreModule, networkModule, appComponent);
            case 13:
                return new PresenterGraph(coreModule, networkModule, appComponent);
            case 14:
                return new ServiceGraph(coreModule, appComponent);
            default:
                return new ViewGraph(coreModule, networkModule, appComponent);
        }
    }
}
