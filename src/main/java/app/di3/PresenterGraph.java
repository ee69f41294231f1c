/*
 * Wires a presenter factory from providers on an AppGraph, a ScreenModel and an AppComponent.
 * Several BindingFactory instances and a DependencyFactory are built and fed, together with other
 * providers, into an m4_2. The resulting PresenterFactory is wrapped through DoubleCheck.provider.
 */
package app.di3;

import androidx.appcompat.widget.m4_2;

import javax.inject.Provider;

import app.binding.BindingFactory;
import dependency.DependencyFactory;
import app.ui.model.AppGraph;
import payment.flow.PresenterFactory;
import scope.DoubleCheck;

public final class PresenterGraph
{

    public BindingFactory firstFactory;
    public DoubleCheck presenterFactory;

    public PresenterGraph(AppGraph appGraph, ScreenModel appComponent2, AppComponent appComponent)
    {
        // The created factory is then replaced by the result of BindingFactory.bind wrapping it,
        // so the field ends up holding the bound version, and that version is what goes into m4_2.
        firstFactory = BindingFactory.create((Provider) appGraph.appProvider, appComponent2.bindingSourceProvider);
        firstFactory = BindingFactory.bind((Provider) appGraph.appProvider, firstFactory);
        BindingFactory wrappedFactory = 
            BindingFactory.wrap(
                    (Provider) appGraph.appProvider, appComponent2.wrappedSourceProvider);
        DependencyFactory dependencyFactory = 
            new DependencyFactory(
                (Provider) appGraph.appProvider, appComponent2.sharedProvider, appComponent2.contextProvider, appComponent2.dependencySourceProvider, 
                appComponent.resultProvider, appComponent2.dependencyInputProvider, appComponent2.dependencyOptionsProvider, appComponent2.adapterFactory, appComponent2.configFactory, appComponent2.dependencyResultProvider);
        // The inner factory, built with 8, is nested inside one built with 7, the same chain that
        // ViewGraph starts from.
        BindingFactory chainedFactory = 
            new BindingFactory((Provider) appGraph.appProvider, new BindingFactory((Provider) appGraph.appProvider, appComponent2.baseBindingProvider, 8), 7);
        m4_2 presenterDependencies = 
            new m4_2((Provider) appGraph.graphProvider, appComponent.gatewayProvider, 
                firstFactory, appComponent2.presenterSourceProvider, wrappedFactory, dependencyFactory, chainedFactory);
        presenterFactory = DoubleCheck.provider(new PresenterFactory(presenterDependencies));
    }
}
