/*
 * Holds the core graph and screen model that AppComponent.create reads; the three-argument
 * constructor ignores its int.
 */
package app.di3;

import app.ui.model.AppGraph;

public final class ComponentPair {
    public final AppGraph coreModule;
    public final ScreenModel networkModule;

    public ComponentPair(AppGraph coreModule, ScreenModel networkModule) {
        this.coreModule = coreModule;
        this.networkModule = networkModule;
    }

    public ComponentPair(AppGraph coreModule, ScreenModel networkModule, int variant) {
        this(coreModule, networkModule);
    }
}
