/*
 * Builds a SplitInfoViewModelFactory from the AppComponent's gateway provider and the AppGraph's
 * graph provider, passed in through ErrorViewModelDependencies, and stores it in serviceFactory
 * via DoubleCheck.provider.
 */
package app.di3;

import javax.inject.Provider;

import app.error.ErrorViewModelDependencies;
import app.ui.model.AppGraph;
import scope.DoubleCheck;
import app.binding.SplitInfoViewModelFactory;

public final class ServiceGraph
{

    public DoubleCheck<SplitInfoViewModelFactory> serviceFactory;

    public ServiceGraph(AppGraph appGraph, AppComponent appComponent)
    {
        ErrorViewModelDependencies dependencies = new ErrorViewModelDependencies(appComponent.gatewayProvider, (Provider) appGraph.graphProvider);
        serviceFactory = DoubleCheck.provider(new SplitInfoViewModelFactory(dependencies));
    }
}
