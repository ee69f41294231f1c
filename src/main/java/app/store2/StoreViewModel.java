/*
 * A base view model that owns a state store built from the initial state and store config, plus
 * the router it navigates with. Subclasses choose the state type and the initial value.
 */
package app.store2;

import androidx.lifecycle.ViewModel;

import app.flow3.Store;
import app.flow3.StoreConfig;
import app.flow3.StoreHolder;

import app.image2.PipelineUtils;

import router.Router;

import kotlin.jvm.internal.Intrinsics;

public abstract class StoreViewModel<S, E> extends ViewModel implements StoreHolder {
    public final Store store;
    public final Router router;

    public StoreViewModel(Object initialState, StoreConfig storeConfig, Router router) {
        super();
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
        this.store = PipelineUtils.createStateStore((ViewModel)this, initialState, storeConfig);
    }

    /**
     * The default retry goes back through getRouter(), so a subclass that overrides getRouter
     * changes where retry navigates.
     */
    public void retry() {
        this.getRouter().goBack();
    }

    @Override
    public final Store getStore()
    {
        return (Store)this.store;
    }

    public Router getRouter()
    {
        return (Router)this.router;
    }
}
