/*
 * Injection factory that assembles a CashbackLoader. Ten providers are captured at construction,
 * and get resolves each one and passes the values on in a fixed order, producing a new loader per
 * call.
 */
package cashback;

import javax.inject.Provider;

import backend.ServiceCallWrapper;

import config.ConfigStore;

import events.EventLogger;

import app.factory.NullFragmentHolder;

import inject.Factory;
import inject.ValueProvider;

import intent.ViewModelFactory;

import app.pay.analytics.RequestHandler;

import app.model.MerchantData;

import wrapper.request.TargetWrapper;

import services.ServiceCallWrapperProvider;

import storage.Storage;

import targets.TargetWrapperProvider;

import app.text2.TextHolder;

public final class DependencyFactory implements Factory {
    public final Provider<ConfigStore> payConfigProvider;
    public final Provider<RequestHandler> analyticsProvider;
    public final Provider<MerchantData> merchantDataProvider;
    public final Provider<TextHolder> textHolderProvider;
    public final Provider<Storage> storageProvider;
    public final Provider<EventLogger> firebaseProvider;
    public final Provider<ViewModelFactory> viewModelFactoryProvider;
    public final Provider<ServiceCallWrapper> paymentLoaderProvider;
    public final Provider<TargetWrapper> merchantProvider;
    public final Provider<NullFragmentHolder> sentryProvider;

    /**
     * Arguments a to j map one to one, in order, onto the fields above. The ValueProvider,
     * ServiceCallWrapperProvider and TargetWrapperProvider arguments are kept as the Provider
     * fields for Storage, ServiceCallWrapper and TargetWrapper.
     */
    public DependencyFactory(Provider<ConfigStore> a, Provider<RequestHandler> b, Provider<MerchantData> c, Provider<TextHolder> d, ValueProvider e, Provider<EventLogger> f, Provider<ViewModelFactory> g, ServiceCallWrapperProvider h, TargetWrapperProvider i, Provider<NullFragmentHolder> j) {
        this.payConfigProvider = a;
        this.analyticsProvider = b;
        this.merchantDataProvider = c;
        this.textHolderProvider = d;
        this.storageProvider = e;
        this.firebaseProvider = f;
        this.viewModelFactoryProvider = g;
        this.paymentLoaderProvider = h;
        this.merchantProvider = i;
        this.sentryProvider = j;
    }

    @Override
    public final Object get() {
        // The providers are queried left to right on every call, so one that creates instances
        // yields fresh ones for each loader. This argument order must match the CashbackLoader
        // constructor.
        return new CashbackLoader(payConfigProvider.get(), analyticsProvider.get(),
                merchantDataProvider.get(), textHolderProvider.get(),
                storageProvider.get(), firebaseProvider.get(),
                viewModelFactoryProvider.get(), paymentLoaderProvider.get(),
                merchantProvider.get(), sentryProvider.get());
    }
}
