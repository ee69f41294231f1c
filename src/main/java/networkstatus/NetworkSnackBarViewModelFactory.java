package networkstatus;

import androidx.lifecycle.ViewModel;

import app.flow3.StoreConfig;
import app.navigation3.Navigator;
import viewmodel.ViewModelFactory;
import network.Cache;
import network.NetworkConnectionObserver;

/**
 * Creates a NetworkSnackBarStore on each call by resolving the four providers in
 * NetworkSnackBarDependencies and casting each result to the store's constructor types. Because
 * the store starts observing in its constructor, each create also starts a new observation
 * coroutine.
 */
public final class NetworkSnackBarViewModelFactory implements ViewModelFactory {
    public final NetworkSnackBarDependencies dependencies;

    public NetworkSnackBarViewModelFactory(NetworkSnackBarDependencies networkSnackBarDependencies) {
        this.dependencies = networkSnackBarDependencies;
    }

    @Override
    public final ViewModel create() {
        NetworkSnackBarDependencies networkSnackBarDependencies = this.dependencies;
        // A provider wired to a different type fails here with ClassCastException rather than
        // inside the store.
        StoreConfig storeConfig = (StoreConfig) networkSnackBarDependencies.storeConfig.get();
        Navigator navigator = (Navigator) networkSnackBarDependencies.router.get();
        NetworkConnectionObserver networkConnectionObserver = (NetworkConnectionObserver) networkSnackBarDependencies.networkConnectionObserver.get();
        Cache cache = (Cache) networkSnackBarDependencies.networkConnection.get();
        return new NetworkSnackBarStore(storeConfig, navigator, networkConnectionObserver, cache);
    }
}
