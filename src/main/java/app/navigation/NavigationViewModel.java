/*
 * A store-backed view model whose router is a NavDestination and whose initial state is new
 * i_2(0). It keeps the saved state handle, navigator holder and destinations map it was given.
 */
package app.navigation;

import androidx.datastore.preferences.protobuf.i_2;
import androidx.lifecycle.SavedStateHandle;

import app.flow3.StoreConfig;
import router.NavigationCommands;
import app.store2.StoreViewModel;

import java.util.Map;

import ui.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationViewModel extends StoreViewModel {
    public final SavedStateHandle savedStateHandle;
    public final NavigationCommands navigatorHolder;
    public final Map destinations;

    public NavigationViewModel(NavDestination router, StoreConfig storeConfig, SavedStateHandle savedStateHandle, NavigationCommands navigatorHolder, Map destinations) {
        super(new i_2(0), storeConfig, router);
        // These checks run after the superclass constructor, which has already checked router and
        // storeConfig, so a null in either of those two fails there first.
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(navigatorHolder, "navigatorHolder");
        Intrinsics.checkNotNullParameter(destinations, "destinations");
        this.savedStateHandle = savedStateHandle;
        this.navigatorHolder = navigatorHolder;
        this.destinations = destinations;
    }
}
