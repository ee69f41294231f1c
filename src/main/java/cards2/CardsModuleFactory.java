/*
 * Builds one of 26 objects on demand from three injected providers, and the variant fixed at
 * construction chooses which constructor get() calls. Each call to get() invokes the providers
 * that branch needs and creates a new object, so nothing is cached in this class. Each case casts
 * the provider results to the types its constructor wants. A provider that yields the wrong type
 * for the chosen variant therefore fails only when get() runs, with a ClassCastException.
 */
package cards2;

import android.content.Context;

import analytics.Analytics;

import app.billing.SessionManager;
import app.billing3.SelectBillingContactUseCase;

import app.bridge.PrimaryBridge;
import app.bridge.SecondaryBridge;

import app.contacts2.ContactValidator;
import app.contacts2.EmailValidationUseCase;
import app.contacts2.GetContactsAction;
import app.contacts2.PhoneValidationUseCase;

import app.data.PaymentCardRepository;
import app.data.UserSettingsFetcher;
import app.data.UserSettingsUpdater;

import app.detail.AuthScopedFlowFactory;

import app.flow2.PaymentResultHandler;

import app.flow5.CardInfoContinuation;

import app.flow6.RsaEncrypter;

import app.navigation3.Navigator;

import app.network.ContactStore;

import app.nfc.IntentFilterHolder;

import app.pay.analytics.RequestHandler;

import app.payment2.ApiBaseUrl;
import app.payment2.PayApiClient;
import app.payment2.PaymentGateway;

import app.request.DiehardUrlConfig;
import app.request.PaymentDataSourceImpl;

import app.session.SessionConfig;

import app.settings.flow.SaveEmailAction;

import app.signup.verify.AddContactUseCase;
import app.signup.verify.GetContactsUseCase;
import app.signup.verify.UpdateContactUseCase;

import config.PaymentConfig;

import banking.BankLogosUseCase;
import banking.CardsUseCase;

import cards.CardsFilterState;
import cards.CardsSetup;

import converter.AuthMethodConverter;
import converter.BankLogosConverter;
import converter.CardConverter;
import converter.CardNetworkConverter;
import converter.PayerConverter;
import converter.UserSettingsConverter;
import converter.YaBankConverter;

import coroutines.ConfigProvider;
import dispatchers.ConfigStore;

import intentfilter.IntentFilterRegistrar;

import javax.inject.Provider;

import launch.receivers.FirstLaunchContract;
import launch.receivers.SecondLaunchContract;

import authsetup.AuthScreenSetup;

import okhttp3.OkHttpClient;

import pay.session.SessionTokenProvider;
import pay.token.HiddenConfig;
import pay.token.SessionKey;

import payment2.GatewayUrlConfig;
import payment2.PaymentGatewayImpl;
import payment2.PaymentRepository;

import app.result.ResultRepository;

import reporting.RequestReporter;

import app.image.NetworkDrawableLoader;

import trust.BindingsProvider;

public final class CardsModuleFactory implements dagger.internal.Factory {
    /**
     * Despite its name, in several variants this supplies a SessionManager, Context, Navigator or
     * URL config rather than a ConfigStore.
     */
    public final Provider dispatchers;
    public final Provider second;
    public final Provider third;
    /**
     * Values 0 to 24 each have their own case. Every other value, negatives included, falls to the
     * SessionConfig branch.
     */
    public final int variant;

    /**
     * The variant comes last in the parameter list but is stored first. The three providers keep
     * their order.
     */
    public CardsModuleFactory(Provider provider, Provider provider2, Provider provider3, int i) {
        this.variant = i;
        this.dispatchers = provider;
        this.second = provider2;
        this.third = provider3;
    }

    @Override
    public final Object get() {
        // The locals reverse the naming. provider3 is dispatchers, provider2 is second and
        // provider is third, and most cases read them in that order as the first, second and third
        // constructor arguments.
        int i = this.variant;
        Provider provider = this.third;
        Provider provider2 = this.second;
        Provider provider3 = this.dispatchers;
        switch (i) {
            // CardsUpdateUseCase takes the dispatchers, the cards repository and the default-card
            // repository in that order.
            case 0:
                return new CardsUpdateUseCase((ConfigStore) provider3.get(), (CardsSetup) provider2.get(), (CardsFilterState) provider.get());
            case 1:
                return new GetContactsAction((ConfigStore) provider3.get(), (SecondLaunchContract) provider2.get(), (CardInfoContinuation) provider.get());
            case 2:
                return new ContactValidator((ConfigStore) provider3.get(), (PhoneValidationUseCase) provider2.get(), (EmailValidationUseCase) provider.get());
            case 3:
                return new SelectBillingContactUseCase((ConfigStore) provider3.get(), (FirstLaunchContract) provider2.get(), (SaveEmailAction) provider.get());
            // Variants 4 to 7 all build AuthScopedFlowFactory from a SessionManager but pass
            // different second and third types. Each variant relies on a matching
            // AuthScopedFlowFactory constructor.
            case 4:
                return new AuthScopedFlowFactory((SessionManager) provider3.get(), (CardsSetup) provider2.get(), (RefreshTrigger) provider.get());
            case 5:
                return new AuthScopedFlowFactory((SessionManager) provider3.get(), (SecondLaunchContract) provider2.get(), (GetContactsAction) provider.get());
            case 6:
                return new AuthScopedFlowFactory((SessionManager) provider3.get(), (IntentFilterHolder) provider2.get(), (SecondaryBridge) provider.get());
            case 7:
                return new AuthScopedFlowFactory((SessionManager) provider3.get(), (IntentFilterRegistrar) provider2.get(), (PrimaryBridge) provider.get());
            case 8:
                return new CardConverter((AuthMethodConverter) provider3.get(), (CardNetworkConverter) provider2.get(), (YaBankConverter) provider.get());
            case 9:
                return new RsaEncrypter((Context) provider3.get(), (BindingsProvider) provider2.get(), (ConfigStore) provider.get());
            case 10:
                return new BankLogosUseCase((ConfigStore) provider3.get(), (BankLogosConverter) provider2.get(), (PaymentGateway) provider.get());
            // Variants 10 to 14 share the pattern of a ConfigStore, a converter and a
            // PaymentGateway. They differ only in the converter type and the class built.
            case 11:
                return new CardsUseCase((ConfigStore) provider3.get(), (CardConverter) provider2.get(), (PaymentGateway) provider.get());
            case 12:
                return new AddContactUseCase((ConfigStore) provider3.get(), (PayerConverter) provider2.get(), (PaymentGateway) provider.get());
            case 13:
                return new GetContactsUseCase((ConfigStore) provider3.get(), (PayerConverter) provider2.get(), (PaymentGateway) provider.get());
            case 14:
                return new UpdateContactUseCase((ConfigStore) provider3.get(), (PayerConverter) provider2.get(), (PaymentGateway) provider.get());
            case 15:
                return new PaymentCardRepository((ConfigStore) provider3.get(), (PaymentGateway) provider2.get(), (NetworkDrawableLoader) provider.get());
            // The providers are still called in the usual order, dispatchers first. The
            // constructor wants the converter, the gateway and then the config store, so the
            // values are held in locals to reorder them.
            case 16: {
                ConfigStore configStore = (ConfigStore) provider3.get();
                UserSettingsConverter settingsConverter = (UserSettingsConverter) provider2.get();
                PaymentGateway gateway = (PaymentGateway) provider.get();
                return new UserSettingsFetcher(settingsConverter, gateway, configStore);
            }
            // Unlike variant 16, the gateway comes from second and the converter from third.
            // Wiring the providers as in 16 would fail the casts.
            case 17: {
                ConfigStore configStore = (ConfigStore) provider3.get();
                PaymentGateway gateway = (PaymentGateway) provider2.get();
                UserSettingsConverter settingsConverter = (UserSettingsConverter) provider.get();
                return new UserSettingsUpdater(settingsConverter, gateway, configStore);
            }
            case 18:
                return new PaymentRepository((ContactStore) provider3.get(), (RequestReporter) provider2.get(), (Analytics) provider.get());
            // Variants 19 to 21 fill the same OkHttpClient and Analytics slots and differ in the
            // URL config type.
            case 19:
                return new PaymentGatewayImpl((GatewayUrlConfig) provider3.get(), (OkHttpClient) provider2.get(), (Analytics) provider.get());
            case 20:
                return new PayApiClient((ApiBaseUrl) provider3.get(), (OkHttpClient) provider2.get(), (Analytics) provider.get());
            case 21:
                return new PaymentDataSourceImpl((DiehardUrlConfig) provider3.get(), (OkHttpClient) provider2.get(), (Analytics) provider.get());
            case 22:
                return new SessionTokenProvider((ConfigProvider) provider3.get(), (HiddenConfig) provider2.get(), (SessionManager) provider.get());
            // Only the first and third providers are called for this variant. second is never
            // asked for a value.
            case 23:
                // The sign-in screen's setup (the component hands it the payment's result handler as
                // well, as its second provider, which the setup does not take).
                return new AuthScreenSetup((Context) provider3.get(), (Navigator) provider.get());
            case 24:
                return new PaymentResultHandler((Navigator) provider3.get(), (RequestHandler) provider2.get(), (ResultRepository) provider.get());
            // Reached by 25 and by any value outside 0 to 24.
            default:
                return new SessionConfig((SessionKey) provider3.get(), (PaymentConfig) provider2.get(), (HiddenConfig) provider.get());
        }
    }
}
