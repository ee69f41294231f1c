/*
 * Abstract store-backed view model whose state is a LoadingState. It starts with all three fields
 * null, and its constructor launches a LoadingStateCollector coroutine through
 * PipelineUtils.launchCollect.
 */
package loading;

import app.flow3.StoreConfig;

import app.image2.PipelineUtils;

import router.Router;

import app.store2.StoreViewModel;

import user.details.UserDetailsRepositoryFlow;

import kotlin.jvm.internal.Intrinsics;

public abstract class UserDetailsViewModel extends StoreViewModel<LoadingState, Object> {
    public final UserDetailsRepositoryFlow getUserDetailsUseCase;

    public UserDetailsViewModel(StoreConfig storeConfig, Router router, UserDetailsRepositoryFlow getUserDetailsUseCase) {
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(getUserDetailsUseCase, "getUserDetailsUseCase");
        super(new LoadingState(null, null, null), storeConfig, router);
        this.getUserDetailsUseCase = getUserDetailsUseCase;
        // Runs last, after getUserDetailsUseCase is assigned, so the collector that receives this
        // instance sees the field set. Fields declared in subclasses are not yet initialized at
        // this point.
        PipelineUtils.launchCollect(this, new LoadingStateCollector(this, null));
    }
}
