/*
 * Store view model for the network snack bar. It starts with hasConnections true and, from its
 * constructor, launches ObserveConnectionCoroutine to follow the connection.
 */
package networkstatus;

import app.flow3.StoreConfig;
import app.navigation3.Navigator;
import app.store2.StoreViewModel;
import app.image2.PipelineUtils;
import kotlin.jvm.internal.Intrinsics;
import network.Cache;
import network.NetworkConnectionObserver;

public final class NetworkSnackBarStore extends StoreViewModel {
    public final NetworkConnectionObserver networkConnectionObserver;
    public final Cache networkConnection;

    public NetworkSnackBarStore(StoreConfig storeConfig, Navigator router, NetworkConnectionObserver networkConnectionObserver, Cache networkConnection) {
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(networkConnectionObserver, "networkConnectionObserver");
        Intrinsics.checkNotNullParameter(networkConnection, "networkConnection");
        super(new NetworkSnackBarState(true), storeConfig, router);
        this.networkConnectionObserver = networkConnectionObserver;
        this.networkConnection = networkConnection;
        // Launched last, after both fields are set, because the coroutine receives this store and
        // may read them as soon as it starts.
        PipelineUtils.launchCollect(this, new ObserveConnectionCoroutine(this, null));
    }
}
