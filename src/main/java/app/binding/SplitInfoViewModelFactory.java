/*
 * Builds a SplitInfoViewModel for a SavedStateHandle. Each create call reads both providers of the
 * shared ErrorViewModelDependencies once, so each view model gets whatever the providers hand out
 * at that moment.
 */
package app.binding;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.error.ErrorViewModelDependencies;
import app.navigation3.Navigator;
import app.flow3.StoreConfig;

import viewmodel.ViewModelFactoryWithHandle;

public final class SplitInfoViewModelFactory implements ViewModelFactoryWithHandle {
    public final ErrorViewModelDependencies dependencies;

    public SplitInfoViewModelFactory(ErrorViewModelDependencies errorViewModelDependencies) {
        this.dependencies = errorViewModelDependencies;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        ErrorViewModelDependencies errorViewModelDependencies = this.dependencies;
        Navigator navigator = (Navigator) errorViewModelDependencies.storeConfigProvider.get();
        StoreConfig storeConfig = (StoreConfig) errorViewModelDependencies.routerProvider.get();
        // The handle is passed through unchanged, and the view model's constructor rejects a null
        // one.
        return new SplitInfoViewModel(savedStateHandle, storeConfig, navigator);
    }
}
