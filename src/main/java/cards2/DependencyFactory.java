/*
 * A Dagger factory that builds one of eleven dependency types from four injected providers, chosen
 * by an integer kind given at construction. Each get call queries all four providers again and
 * constructs a new object, so this class caches nothing. The providers are positional, and what
 * each must supply depends on the kind. A provider yielding the wrong type for the chosen kind
 * fails with ClassCastException only when get runs.
 */
package cards2;

import java.util.Map;

import javax.inject.Provider;

import analytics.Analytics;
import app.billing.SessionManager;
import app.contacts2.ContactErrorMapper;
import app.contacts2.CreateContactsAction;
import app.contacts2.DeleteContactsAction;
import app.contacts2.UpdateContactsAction;
import app.experiments.ExperimentsFetcher;
import app.flow5.OrderInfoContinuation;
import app.flow5.PaymentConfigContinuation;
import app.flow5.UserProfileContinuation;
import app.flow6.AuthSessionLoader;
import app.flow6.TokenUseCase;
import app.model.MerchantData;
import app.network.ContactStore;
import app.payment2.PaymentRepository;
import app.pay.analytics.RequestHandler;
import app.polling.Formatter;
import app.request.RequestExecutor;
import app.request.RequestExecutorApi;
import app.settings.flow.SavePhoneAction;
import appcontext.AppContextHelper;
import cache.Cache;
import cards.CardsFilterState;
import cards.CardsSetup;
import coroutines.ConfigProvider;
import dispatchers.ConfigStore;
import launch.receivers.SecondLaunchContract;
import merchant.MerchantSessionLoader;
import nfc.NfcEnabledUseCase;
import trust.BindingsProvider;
import reporting.RequestReporter;
import wrapper.request.SourceWrapper;

public final class DependencyFactory
implements dagger.internal.Factory
{
    /**
     * Values 0 through 9 pick a specific builder. Every other value, including 10 and negative
     * numbers, falls to the default branch, which builds a ContactStore.
     */
    public final int kind;
    /**
     * First provider: it yields a ConfigStore for most kinds, a ContactStore for kinds 8 and 9,
     * and a ConfigProvider for kind 5.
     */
    public final Provider dispatchers;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    /**
     * kind comes last in the argument list, while the providers must be given in the order the
     * chosen branch of get reads them.
     */
    public DependencyFactory(Provider dispatchers, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int kind) {
        this.kind = kind;
        this.dispatchers = dispatchers;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    // kind selects which dependency this provider builds
    @Override
    public final Object get() {
        // Example: kind 3 reads a ConfigStore, a UserProfileContinuation, a SecondLaunchContract
        // and a ContactErrorMapper, in provider order, and returns a new UpdateContactsAction.
        // Kind 10 or -1 returns a new ContactStore instead.
        switch (this.kind) {
            default: {
                ConfigStore configStore = (ConfigStore) this.dispatchers.get();
                Cache cache = (Cache)this.secondProvider.get();
                Map map = (Map)this.thirdProvider.get();
                SessionManager sessionManager = (SessionManager)this.fourthProvider.get();
                return new ContactStore(configStore, cache, map, sessionManager);
            }
            // Kinds 9 and 8 read the same four types but not from the same providers. Kind 9 takes
            // Analytics third and Formatter fourth, and kind 8 the reverse, so reusing one
            // provider set for both breaks a cast. Both pass Formatter before Analytics to their
            // constructors.
            case 9: {
                ContactStore contactStore = (ContactStore)this.dispatchers.get();
                RequestReporter requestsLogger = (RequestReporter)this.secondProvider.get();
                Analytics analytics = (Analytics)this.thirdProvider.get();
                Formatter formatter = (Formatter)this.fourthProvider.get();
                return new RequestExecutor(contactStore, requestsLogger, formatter, analytics);
            }
            case 8: {
                ContactStore contactStore = (ContactStore)this.dispatchers.get();
                RequestReporter requestsLogger = (RequestReporter)this.secondProvider.get();
                Formatter formatter = (Formatter)this.thirdProvider.get();
                Analytics analytics = (Analytics)this.fourthProvider.get();
                return new PaymentRepository(contactStore, requestsLogger, formatter, analytics);
            }
            // Kinds 7 and 6 read identical types in identical provider order. They differ only in
            // building TokenUseCase or AuthSessionLoader.
            case 7: {
                ConfigStore configStore = (ConfigStore) this.dispatchers.get();
                RequestExecutorApi config = (RequestExecutorApi)this.secondProvider.get();
                SessionManager sessionManager = (SessionManager)this.thirdProvider.get();
                BindingsProvider bindingsProvider = (BindingsProvider)this.fourthProvider.get();
                return new TokenUseCase(configStore, config, sessionManager, bindingsProvider);
            }
            case 6: {
                ConfigStore configStore = (ConfigStore) this.dispatchers.get();
                RequestExecutorApi config = (RequestExecutorApi)this.secondProvider.get();
                SessionManager sessionManager = (SessionManager)this.thirdProvider.get();
                BindingsProvider bindingsProvider = (BindingsProvider)this.fourthProvider.get();
                return new AuthSessionLoader(configStore, config, sessionManager, bindingsProvider);
            }
            // Only kind 5 expects a ConfigProvider rather than a ConfigStore from the first
            // provider.
            case 5: {
                ConfigProvider configProvider = (ConfigProvider) this.dispatchers.get();
                SessionManager sessionManager = (SessionManager)this.secondProvider.get();
                SourceWrapper sourceWrapper = (SourceWrapper)this.thirdProvider.get();
                MerchantData merchantData = (MerchantData)this.fourthProvider.get();
                return new MerchantSessionLoader(configProvider, sessionManager, sourceWrapper, merchantData);
            }
            case 4: {
                ConfigStore configStore = (ConfigStore) this.dispatchers.get();
                AppContextHelper appContextHelper = (AppContextHelper)this.secondProvider.get();
                ExperimentsFetcher experimentsFetcher = (ExperimentsFetcher)this.thirdProvider.get();
                RequestHandler requestHandler = (RequestHandler)this.fourthProvider.get();
                return new NfcEnabledUseCase(configStore, appContextHelper, experimentsFetcher, requestHandler);
            }
            // Kinds 3, 2 and 1 all read a ConfigStore first and a ContactErrorMapper fourth, but
            // the middle providers differ. Kind 1 reads SecondLaunchContract second, while kinds 2
            // and 3 read it third, after their own continuation type.
            case 3: {
                ConfigStore configStore = (ConfigStore) this.dispatchers.get();
                UserProfileContinuation userProfileContinuation = (UserProfileContinuation)this.secondProvider.get();
                SecondLaunchContract secondLaunchContract = (SecondLaunchContract)this.thirdProvider.get();
                ContactErrorMapper contactErrorMapper = (ContactErrorMapper)this.fourthProvider.get();
                return new UpdateContactsAction(configStore, userProfileContinuation, secondLaunchContract, contactErrorMapper);
            }
            case 2: {
                ConfigStore configStore = (ConfigStore) this.dispatchers.get();
                OrderInfoContinuation orderInfoContinuation = (OrderInfoContinuation)this.secondProvider.get();
                SecondLaunchContract secondLaunchContract = (SecondLaunchContract)this.thirdProvider.get();
                ContactErrorMapper contactErrorMapper = (ContactErrorMapper)this.fourthProvider.get();
                return new DeleteContactsAction(configStore, orderInfoContinuation, secondLaunchContract, contactErrorMapper);
            }
            case 1: {
                ConfigStore configStore = (ConfigStore) this.dispatchers.get();
                SecondLaunchContract secondLaunchContract = (SecondLaunchContract)this.secondProvider.get();
                PaymentConfigContinuation paymentConfigContinuation = (PaymentConfigContinuation)this.thirdProvider.get();
                ContactErrorMapper contactErrorMapper = (ContactErrorMapper)this.fourthProvider.get();
                return new CreateContactsAction(configStore, secondLaunchContract, paymentConfigContinuation, contactErrorMapper);
            }
            case 0: 
        }
        // Reached only for kind 0, whose empty case leaves the switch, since every other kind
        // returns inside it.
        ConfigStore configStore = (ConfigStore) this.dispatchers.get();
        CardsFilterState cardsFilterState = (CardsFilterState)this.secondProvider.get();
        CardsSetup cardsSetup = (CardsSetup)this.thirdProvider.get();
        SavePhoneAction savePhoneAction = (SavePhoneAction)this.fourthProvider.get();
        return new SetDefaultCardUseCase(configStore, cardsFilterState, cardsSetup, savePhoneAction);
    }
}
