/*
 * Builds a CashbackViewModel from a SavedStateHandle by pulling each dependency out of a
 * NetworkSnackBarDependencies holder. Each create call calls get on all four providers and casts
 * the results; the handle is passed straight through.
 */
package app.cashback;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.navigation3.Navigator;
import app.flow3.StoreConfig;
import app.pay.analytics.RequestHandler;
import cashback2.ButtonCashbackHolder;
import networkstatus.NetworkSnackBarDependencies;
import viewmodel.ViewModelFactoryWithHandle;

public final class CashbackViewModelFactory implements ViewModelFactoryWithHandle {
    public final NetworkSnackBarDependencies dependencies;

    public CashbackViewModelFactory(NetworkSnackBarDependencies networkSnackBarDependencies) {
        dependencies = networkSnackBarDependencies;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        StoreConfig storeConfig = (StoreConfig)dependencies.storeConfig.get();
        Navigator navigator = (Navigator)dependencies.router.get();
        // Providers are matched by their cast type, not by field name. networkConnectionObserver
        // supplies the ButtonCashbackHolder and networkConnection supplies the RequestHandler, so
        // keep this pairing when the holder changes.
        ButtonCashbackHolder buttonCashbackHolder = (ButtonCashbackHolder)dependencies.networkConnectionObserver.get();
        RequestHandler metricaRequestHandler = (RequestHandler)dependencies.networkConnection.get();
        return new CashbackViewModel(storeConfig, savedStateHandle, navigator, buttonCashbackHolder, metricaRequestHandler);
    }
}
