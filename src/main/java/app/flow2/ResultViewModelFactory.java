/*
 * Builds a SplitInfoViewModelImpl on each create call, taking the TokenCheckoutInteractor from the
 * dependencies' storeConfigProvider and the Navigator from their routerProvider. A provider that
 * returns another type fails the cast with ClassCastException.
 */
package app.flow2;

import androidx.lifecycle.ViewModel;

import app.error.ErrorViewModelDependencies;

import app.flow.TokenCheckoutInteractor;

import app.navigation3.Navigator;

import viewmodel.ViewModelFactory;

public final class ResultViewModelFactory implements ViewModelFactory {
    public final ErrorViewModelDependencies dependencies;

    public ResultViewModelFactory(ErrorViewModelDependencies errorViewModelDependencies) {
        this.dependencies = errorViewModelDependencies;
    }

    @Override // viewmodel.ViewModelFactory
    public final ViewModel create() {
        ErrorViewModelDependencies errorViewModelDependencies = this.dependencies;
        return new SplitInfoViewModelImpl((TokenCheckoutInteractor) errorViewModelDependencies.storeConfigProvider.get(), (Navigator) errorViewModelDependencies.routerProvider.get());
    }
}
