/*
 * Creates a NavigationViewModel from a NetworkSnackBarDependencies holder and the SavedStateHandle
 * supplied on each call.
 */
package app.navigation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.flow3.StoreConfig;
import router.NavigationCommands;

import networkstatus.NetworkSnackBarDependencies;

import java.util.Map;

import ui.navigation.NavDestination;

import viewmodel.ViewModelFactoryWithHandle;

public final class NavigationViewModelFactory implements ViewModelFactoryWithHandle {
    public final NetworkSnackBarDependencies dependencies;

    public NavigationViewModelFactory(NetworkSnackBarDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        // Each field is read with get() on every call and used by position: storeConfig becomes
        // the router, router becomes the StoreConfig, networkConnectionObserver becomes the
        // navigator holder and networkConnection becomes the destinations map.
        return new NavigationViewModel((NavDestination)this.dependencies.storeConfig.get(), (StoreConfig)this.dependencies.router.get(), savedStateHandle, (NavigationCommands)this.dependencies.networkConnectionObserver.get(), (Map)this.dependencies.networkConnection.get());
    }
}
