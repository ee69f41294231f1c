package app.binding;

import androidx.lifecycle.SavedStateHandle;

import app.types.TypeHelper;
import app.store2.StoreViewModel;
import app.navigation3.Navigator;
import app.flow3.StoreConfig;

/**
 * Adds no state of its own. The saved state handle is received but not stored.
 */
public final class SplitInfoViewModel extends StoreViewModel {
    public SplitInfoViewModel(SavedStateHandle savedStateHandle, StoreConfig storeConfig, Navigator navigator) {
        // Each instance gets its own new TypeHelper.
        super(new TypeHelper(), storeConfig, navigator);
        ro.b_2.p(navigator, "router");
        ro.b_2.p(storeConfig, "storeConfig");
        ro.b_2.p(savedStateHandle, "savedStateHandle");
    }
}
