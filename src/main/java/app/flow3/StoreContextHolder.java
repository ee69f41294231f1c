package app.flow3;

/**
 * Keeps one StoreHandlers reference, unchanged for the holder's lifetime.
 */
public final class StoreContextHolder {
    public final StoreHandlers context;

    public StoreContextHolder(StoreHandlers storeHandlers) {
        ro.b_2.p(storeHandlers, "storeContext");
        this.context = storeHandlers;
    }
}
