/*
 * Builds an ErrorViewModel from the values in the dependency holder.
 */
package app.error;

import androidx.lifecycle.ViewModel;

import app.flow3.StoreConfig;
import app.navigation3.Navigator;

import viewmodel.ViewModelFactory;

public final class ErrorViewModelFactory implements ViewModelFactory {
    public final ErrorViewModelDependencies dependencies;

    public ErrorViewModelFactory(ErrorViewModelDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ViewModel create() {
        // Each create call asks both providers again. A provider that yields another type fails
        // the cast here.
        return new ErrorViewModel((StoreConfig)this.dependencies.storeConfigProvider.get(), (Navigator)this.dependencies.routerProvider.get());
    }
}
