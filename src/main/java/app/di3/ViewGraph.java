/*
 * Builds a SettingsViewModelFactory and stores it in viewFactory through DoubleCheck.provider. It
 * first chains three BindingFactory layers, built with 8, then 7, then 11, over the screen model's
 * base binding provider, and combines the outer layer with the gateway, graph, view model binding
 * and shared providers.
 */
package app.di3;

import javax.inject.Provider;

import app.binding.BindingFactory;
import app.ui.model.AppGraph;
import scope.DoubleCheck;
import app.settings.SettingsViewModelFactory;
import app.contacts.ViewModelDependencies;

public final class ViewGraph
{

    public DoubleCheck viewFactory;

    public ViewGraph(AppGraph appGraph, ScreenModel appComponent2, AppComponent appComponent)
    {
        BindingFactory baseFactory = 
            new BindingFactory((Provider) appGraph.appProvider,  new BindingFactory((Provider) appGraph.appProvider, appComponent2.baseBindingProvider, 8), 7);
        BindingFactory outerFactory = 
            new BindingFactory(
                (Provider) appGraph.appProvider,  baseFactory, 11);
        ViewModelDependencies dependencies = new ViewModelDependencies(appComponent.gatewayProvider, (Provider) appGraph.graphProvider, appComponent2.viewModelBinding, outerFactory, appComponent2.sharedProvider);
        viewFactory = DoubleCheck.provider(new SettingsViewModelFactory(dependencies));
    }
}
