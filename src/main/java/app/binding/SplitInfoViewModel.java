package app.binding;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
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
        Intrinsics.checkNotNullParameter(navigator, "router");
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }
}
