package vm;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Watches the device's internet connection: the snack bar registers {@link #networkCallback} for
 * {@link #networkRequest} while it is shown, and {@link #connected} follows what the callback hears.
 */
public final class AuthChecker {
    public final ConnectivityManager connectivityManager;
    public final NetworkRequest networkRequest;
    public final MutableStateFlow<Boolean> connected = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            connected.setValue(Boolean.TRUE);
        }

        @Override
        public void onLost(Network network) {
            connected.setValue(Boolean.FALSE);
        }
    };

    public AuthChecker(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.networkRequest = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
    }
}
