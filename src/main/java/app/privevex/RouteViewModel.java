/*
 * View model for a route screen. It starts its store in EmptyRoute, using the given StoreConfig
 * and router. While it is constructed, it also launches UrlLoadingCoroutine, giving it the
 * saved-state handle and itself.
 */
package app.privevex;

import androidx.lifecycle.SavedStateHandle;

import app.flow3.StoreConfig;
import app.image2.PipelineUtils;
import app.navigation3.Navigator;
import app.store2.StoreViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RouteViewModel extends StoreViewModel<ExternalLinkState, Object> {
    public RouteViewModel(SavedStateHandle savedStateHandle, StoreConfig storeConfig, Navigator navigator) {
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(navigator, "router");
        super(EmptyRoute.instance, storeConfig, navigator);
        // Launched from the constructor, so loading begins as soon as the view model exists.
        PipelineUtils.launchCollect(this, new UrlLoadingCoroutine(savedStateHandle, this, null));
    }
}
