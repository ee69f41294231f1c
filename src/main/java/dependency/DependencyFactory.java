/*
 * Builds a new CashbackLoader on every get call from ten stored providers. Nine of them supply
 * constructor arguments directly. The tenth supplies a holder of the activity's extras, and the
 * token request is read from those extras. Each value is cast to the loader parameter at its
 * position.
 */
package dependency;

import android.os.Bundle;
import app.cashback2.CashbackLoader;
import app.factory.NullFragmentHolder;
import app.logging.EventLogger;
import app.model.MerchantData;
import app.order.OrderSubmitter;
import app.pay.analytics.RequestHandler;
import app.text2.TextHolder;
import dispatchers.ConfigStore;
import extras.ExtraProvider;
import javax.inject.Provider;
import pay.token.TokenRequest;
import payment3.CheckoutOrderUseCase;

/**
 * The ten providers the presenter graph hands its view-model factory's dependencies: the cashback
 * loader of the token activity's order (the token data of its extras).
 */
public final class DependencyFactory implements Provider<CashbackLoader> {
    /**
     * The field names do not describe what each provider supplies; the casts in get do. For
     * example, contextProvider supplies the MerchantData and resultProvider supplies the extras
     * holder.
     */
    public final Provider appProvider;
    public final Provider sharedProvider;
    public final Provider contextProvider;
    public final Provider dependencySourceProvider;
    public final Provider resultProvider;
    public final Provider dependencyInputProvider;
    public final Provider dependencyOptionsProvider;
    public final Provider adapterFactory;
    public final Provider configFactory;
    public final Provider dependencyResultProvider;

    /**
     * The constructor only stores the providers. No provider is called until get, and they are
     * called again on every get.
     */
    public DependencyFactory(Provider appProvider, Provider sharedProvider, Provider contextProvider, Provider dependencySourceProvider, Provider resultProvider, Provider dependencyInputProvider, Provider dependencyOptionsProvider, Provider adapterFactory, Provider configFactory, Provider dependencyResultProvider) {
        this.appProvider = appProvider;
        this.sharedProvider = sharedProvider;
        this.contextProvider = contextProvider;
        this.dependencySourceProvider = dependencySourceProvider;
        this.resultProvider = resultProvider;
        this.dependencyInputProvider = dependencyInputProvider;
        this.dependencyOptionsProvider = dependencyOptionsProvider;
        this.adapterFactory = adapterFactory;
        this.configFactory = configFactory;
        this.dependencyResultProvider = dependencyResultProvider;
    }

    @Override
    public CashbackLoader get() {
        // The token request is read under the key token_data_extra_key. If the bundle has no value
        // there, getParcelable returns null, and that null goes to the loader unchecked.
        Bundle extras = ((ExtraProvider) resultProvider.get()).extras;
        // Argument order matters because every provider is cast by its position. A provider wired
        // to the wrong type fails here with ClassCastException, at the first get rather than at
        // construction.
        return new CashbackLoader((ConfigStore) appProvider.get(), (RequestHandler) sharedProvider.get(),
                (MerchantData) contextProvider.get(), (TextHolder) dependencySourceProvider.get(),
                (TokenRequest) extras.getParcelable("token_data_extra_key"), (EventLogger) dependencyInputProvider.get(),
                (app.intent.ViewModelFactory) dependencyOptionsProvider.get(), (OrderSubmitter) adapterFactory.get(),
                (CheckoutOrderUseCase) configFactory.get(), (NullFragmentHolder) dependencyResultProvider.get());
    }
}
