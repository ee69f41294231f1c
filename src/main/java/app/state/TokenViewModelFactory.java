/*
 * Creates a TokenViewModel from ErrorViewModelDependencies by taking one value each from two
 * providers and casting them to the interactor and router types.
 */
package app.state;

import androidx.lifecycle.ViewModel;

import app.error.ErrorViewModelDependencies;
import app.flow.TokenCheckoutInteractor;
import app.navigation3.Navigator;
import viewmodel.ViewModelFactory;

public final class TokenViewModelFactory implements ViewModelFactory {

    public final ErrorViewModelDependencies providers;

    public TokenViewModelFactory(ErrorViewModelDependencies errorViewModelDependencies) {
        this.providers = errorViewModelDependencies;
    }

    public ViewModel create() {
        ErrorViewModelDependencies errorViewModelDependencies = this.providers;
        // The interactor is read from storeConfigProvider and cast. A value of another type fails
        // here with a ClassCastException.
        TokenCheckoutInteractor tokenCheckoutInteractor = (TokenCheckoutInteractor) errorViewModelDependencies.storeConfigProvider.get();
        Navigator router = (Navigator) errorViewModelDependencies.routerProvider.get();
        return new TokenViewModel(tokenCheckoutInteractor, router);
    }
}
