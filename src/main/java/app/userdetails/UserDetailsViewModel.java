package app.userdetails;

import app.flow3.StoreConfig;

import user.details.UserDetailsRepositoryFlow;

import ui.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import app.image2.PipelineUtils;

/**
 * The card binding's loading screen (the return graph's): its title and subtitle, the user's
 * avatar. Loading starts in the constructor, so every instance begins fetching as soon as it is created.
 */
public final class UserDetailsViewModel extends loading.UserDetailsViewModel {


    public UserDetailsViewModel(
        StoreConfig storeConfig,
        UserDetailsRepositoryFlow getUserDetailsUseCase,
        NavDestination router
    ) {
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(getUserDetailsUseCase, "getUserDetailsUseCase");
        Intrinsics.checkNotNullParameter(router, "router");
        // The superclass takes the router before the use case, unlike this constructor's parameter
        // order.
        super(storeConfig, router, getUserDetailsUseCase);
        PipelineUtils.launchCollect(this, new UserDetailsLoadAction(null));
    }

}
