/*
 * Builds a UserDetailsViewModel on each create() call from three providers in the session holder.
 * The constructor it calls launches the user-details load immediately.
 */
package app.userdetails;

import androidx.lifecycle.ViewModel;

import app.flow3.StoreConfig;

import app.viewmodel.SessionProviders;

import ui.navigation.NavDestination;

import user.details.UserDetailsRepositoryFlow;

import viewmodel.ViewModelFactory;

public final class UserDetailsViewModelFactory implements ViewModelFactory {
    public final SessionProviders dependencies;

    public UserDetailsViewModelFactory(SessionProviders dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public ViewModel create() {
        SessionProviders dependencies = this.dependencies;

        StoreConfig storeConfig = (StoreConfig) dependencies.storeConfigProvider.get();
        // The user-details source is read from sessionIdProvider and cast, so a provider yielding
        // another type throws ClassCastException here.
        UserDetailsRepositoryFlow getUserDetailsUseCase = (UserDetailsRepositoryFlow) dependencies.sessionIdProvider.get();
        NavDestination router = (NavDestination) dependencies.routerProvider.get();

        return new UserDetailsViewModel(
            storeConfig,
            getUserDetailsUseCase,
            router
        );
    }

}
