/*
 * Wraps a non-null StoreHandlers, the pair of state updater and effect notifier, as one object.
 */
package app.flow3;

import kotlin.jvm.internal.Intrinsics;

public final class StoreContextHolder {
    public final StoreHandlers context;

    public StoreContextHolder(StoreHandlers storeHandlers) {
        Intrinsics.checkNotNullParameter(storeHandlers, "storeContext");
        this.context = storeHandlers;
    }
}
