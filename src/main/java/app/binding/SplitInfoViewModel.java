package app.binding;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import app.store2.StoreViewModel;
import app.navigation3.Navigator;
import app.flow3.StoreConfig;

/**
 * Adds no state of its own. The saved state handle is received but not stored.
 */
public final class SplitInfoViewModel extends StoreViewModel<Unit, Object> {
    public SplitInfoViewModel(SavedStateHandle savedStateHandle, StoreConfig storeConfig, Navigator navigator) {
        // No state of its own: Unit, as the splash's (the first commit's state is an instance of the
        // merged app.types.TypeHelper, which can't compile).
        super(Unit.INSTANCE, storeConfig, navigator);
        ro.b_2.p(navigator, "router");
        ro.b_2.p(storeConfig, "storeConfig");
        ro.b_2.p(savedStateHandle, "savedStateHandle");
    }
}
