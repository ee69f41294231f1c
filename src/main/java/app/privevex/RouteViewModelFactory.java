/*
 * Creates RouteViewModel from a SavedStateHandle, taking the store config and router from the
 * providers of an ErrorViewModelDependencies component.
 */
package app.privevex;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.error.ErrorViewModelDependencies;
import app.flow3.StoreConfig;
import app.navigation3.Navigator;

import viewmodel.ViewModelFactoryWithHandle;

public final class RouteViewModelFactory implements ViewModelFactoryWithHandle {
    public final ErrorViewModelDependencies component;

    public RouteViewModelFactory(ErrorViewModelDependencies errorViewModelDependencies) {
        this.component = errorViewModelDependencies;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        ErrorViewModelDependencies errorViewModelDependencies = this.component;
        // The providers are queried again on every create call. The casts fail with
        // ClassCastException if the providers yield other types.
        return new RouteViewModel(savedStateHandle, (StoreConfig)errorViewModelDependencies.storeConfigProvider.get(), (Navigator)errorViewModelDependencies.routerProvider.get());
    }
}
