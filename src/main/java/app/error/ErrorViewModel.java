/*
 * A view model with no state of its own: its store starts from Unit, and the inherited retry sends
 * the router back.
 */
package app.error;

import app.flow3.StoreConfig;
import app.navigation3.Navigator;
import app.store2.StoreViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorViewModel extends StoreViewModel<Unit, Unit> {
    public ErrorViewModel(StoreConfig storeConfig, Navigator router) {
        super(Unit.INSTANCE, storeConfig, router);
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(router, "router");
    }
}
