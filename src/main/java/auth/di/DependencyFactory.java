/*
 * Dagger factory that builds one of thirty kinds of object, chosen by an integer id. get switches
 * on the id, pulls a single dependency from the stored provider, and passes it to the matching
 * constructor. Ids 0 to 28 each have a case; every other id, negative ones included, falls to the
 * default. Id 12 differs: it configures and returns an analytics reporter.
 */
package auth.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.yandex.metrica.IReporter;
import com.yandex.metrica.ReporterConfig;
import com.yandex.metrica.YandexMetrica;

import cards.CardsSetup;

import cards2.CardsHolder;
import cards2.RefreshTrigger;

import coroutines.ConfigProvider;
import dispatchers.ConfigStore;

import app.logging.EventLogger;

import cashback2.ButtonCashbackHolder;

import app.contacts2.ContactErrorMapper;
import app.contacts2.EmailValidationUseCase;
import app.contacts2.PhoneValidationUseCase;

import app.billing3.PayButtonUseCase;

import app.flow5.ErrorHandlerDelegate;

import app.signup.verify.GetContactsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

import appcontext.AppContextHelper;

import app.billing.AuthTokenFileCache;

import app.pay.analytics.RequestHandler;

import analytics.SessionTracker;

import app.prefs2.PreferencesStore;

import converter.CurrencyCodeConverter;
import converter.CurrencyConverterWrapper;

import app.flow6.AuthSessionLoader;
import app.flow6.CardsUseCase;
import app.flow6.RsaEncrypter;
import app.flow6.TokenUseCase;

import app.flow4.EventMapper;
import app.flow4.FlowHolder;
import app.flow4.SharedFlowWrapper;
import app.flow4.StateFlowWrapper;

import app.order.OrderFetcher;

import backend.ApiCallWrapper;

import app.signup.verify.AddContactUseCase;
import app.signup.verify.DeleteContactUseCase;
import app.signup.verify.UpdateContactUseCase;
import app.signup.verify.ValidationErrorMapper;

import app.flow5.CardInfoContinuation;
import app.flow5.OrderInfoContinuation;
import app.flow5.PaymentConfigContinuation;
import app.flow5.UserProfileContinuation;

import banking.BankLogosUseCase;

import ui.ScopedBinding;
import ui.ScopedDispatcher;

import payment3.CheckoutOrderUseCase;
import payment3.FetchAmountUseCase;

import wrapper.request.SourceWrapper;
import wrapper.request.TargetWrapper;

import app.data.PaymentCardRepository;
import app.data.UserSettingsFetcher;

import app.bridge.PrimaryBridge;
import app.bridge.SecondaryBridge;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many bindings. The id fixed at construction decides what get builds, and
 * provider must supply the type that branch casts to.
 */
public final class DependencyFactory implements Factory {

    /**
     * Selects the branch in get and never changes after construction.
     */
    public final int id;
    /**
     * Supplies the one dependency the chosen branch needs. Its element type differs by id and is
     * cast in each case.
     */
    public final Provider provider;

    public DependencyFactory(Provider provider, int i) {
        this.id = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Provider provider = this.provider;
        // Example: id 5 reads a ConfigStore from the provider and returns a new
        // EmailValidationUseCase, while id 40 reaches the default and expects an
        // UpdateContactUseCase.
        switch (this.id) {
            case 0:
                // The provider itself is handed over, not its value, so the SDK client is resolved
                // later and only when the contract first needs it.
                return new AuthSdkContract(provider);
            case 1:
                // A provider of the wrong type for this id fails here with a ClassCastException
                // when get runs, not at construction.
                return new CardsHolder((CardsSetup) provider.get());
            case 2:
                return new RefreshTrigger((ConfigProvider) provider.get());
            case 3:
                return new ButtonCashbackHolder((EventLogger) provider.get());
            case 4:
                return new ContactErrorMapper((ErrorHandlerDelegate) provider.get());
            case 5:
                // Ids 5, 6 and 7 all read a ConfigStore, yet each builds a different use case.
                return new EmailValidationUseCase((ConfigStore) provider.get());
            case 6:
                return new PhoneValidationUseCase((ConfigStore) provider.get());
            case 7:
                return new PayButtonUseCase((ConfigStore) provider.get());
            case 8:
                return new AppContextHelper((Context) provider.get());
            case 9:
                return new SessionTracker((RequestHandler) provider.get());
            case 10:
                // Ids 10 and 11 both consume SharedPreferences; only the id decides whether a
                // token cache or a preferences store is built.
                return new AuthTokenFileCache((SharedPreferences) provider.get());
            case 11:
                return new PreferencesStore((SharedPreferences) provider.get());
            case 12:
                Context context = (Context) provider.get();
                // Rejects a null context before any reporter setup starts.
                Intrinsics.checkNotNullParameter(context, "context");
                ReporterConfig.Builder newConfigBuilder = ReporterConfig.newConfigBuilder("<METRICA_API_KEY>");
                if (Intrinsics.areEqual("release", "debug")) {
                    newConfigBuilder.withLogs();
                }
                ReporterConfig build = newConfigBuilder.build();
                Intrinsics.checkNotNullExpressionValue(build, "newConfigBuilder(BuildCo\u2026s()\n            }.build()");
                // Activation with the built config happens before getReporter below, so the
                // reporter fetched for the same key uses this configuration.
                YandexMetrica.activateReporter(context, build);
                IReporter reporter = YandexMetrica.getReporter(context, "<METRICA_API_KEY>");
                Intrinsics.checkNotNullExpressionValue(reporter, "getReporter(context, BuildConfig.METRICA_API_KEY)");
                // Unlike the other ids, this returns the library's reporter instead of an object
                // constructed here.
                return reporter;
            case 13:
                return new CurrencyConverterWrapper((CurrencyCodeConverter) provider.get());
            case 14:
                AuthSessionLoader authSessionLoader = (AuthSessionLoader) provider.get();
                // From here on, each branch throws as soon as the provider returns null, before
                // any constructor runs.
                Intrinsics.checkNotNullParameter(authSessionLoader, "backendUseCase");
                return new FlowHolder(authSessionLoader);
            case 15:
                OrderFetcher orderFetcher = (OrderFetcher) provider.get();
                Intrinsics.checkNotNullParameter(orderFetcher, "backendUseCase");
                return new ApiCallWrapper(orderFetcher);
            case 16:
                AddContactUseCase addContactUseCase = (AddContactUseCase) provider.get();
                Intrinsics.checkNotNullParameter(addContactUseCase, "backendUseCase");
                return new PaymentConfigContinuation(addContactUseCase);
            case 17:
                DeleteContactUseCase deleteContactUseCase = (DeleteContactUseCase) provider.get();
                Intrinsics.checkNotNullParameter(deleteContactUseCase, "backendUseCase");
                return new OrderInfoContinuation(deleteContactUseCase);
            case 18:
                RsaEncrypter rsaEncrypter = (RsaEncrypter) provider.get();
                Intrinsics.checkNotNullParameter(rsaEncrypter, "backendUseCase");
                return new EventMapper(rsaEncrypter);
            case 19:
                BankLogosUseCase bankLogosUseCase = (BankLogosUseCase) provider.get();
                Intrinsics.checkNotNullParameter(bankLogosUseCase, "backendUseCase");
                return new ScopedBinding(bankLogosUseCase);
            case 20:
                FetchAmountUseCase fetchAmountUseCase = (FetchAmountUseCase) provider.get();
                Intrinsics.checkNotNullParameter(fetchAmountUseCase, "backendUseCase");
                return new SourceWrapper(fetchAmountUseCase);
            case 21:
                GetContactsUseCase getContactsUseCase = (GetContactsUseCase) provider.get();
                Intrinsics.checkNotNullParameter(getContactsUseCase, "backendUseCase");
                return new CardInfoContinuation(getContactsUseCase);
            case 22:
                CheckoutOrderUseCase checkoutOrderUseCase = (CheckoutOrderUseCase) provider.get();
                Intrinsics.checkNotNullParameter(checkoutOrderUseCase, "backendUseCase");
                return new TargetWrapper(checkoutOrderUseCase);
            case 23:
                // The fully qualified name keeps this CardsUseCase apart from the app.flow6 one
                // used for id 28.
                banking.CardsUseCase bankingUseCase = (banking.CardsUseCase) provider.get();
                Intrinsics.checkNotNullParameter(bankingUseCase, "backendUseCase");
                return new ScopedDispatcher(bankingUseCase);
            case 24:
                PaymentCardRepository paymentCardRepository = (PaymentCardRepository) provider.get();
                Intrinsics.checkNotNullParameter(paymentCardRepository, "backendUseCase");
                return new SecondaryBridge(paymentCardRepository);
            case 25:
                UserSettingsFetcher userSettingsFetcher = (UserSettingsFetcher) provider.get();
                Intrinsics.checkNotNullParameter(userSettingsFetcher, "backendUseCase");
                return new PrimaryBridge(userSettingsFetcher);
            case 26:
                ValidationErrorMapper validationErrorMapper = (ValidationErrorMapper) provider.get();
                Intrinsics.checkNotNullParameter(validationErrorMapper, "backendUseCase");
                return new ErrorHandlerDelegate(validationErrorMapper);
            case 27:
                TokenUseCase tokenUseCase = (TokenUseCase) provider.get();
                Intrinsics.checkNotNullParameter(tokenUseCase, "backendUseCase");
                return new StateFlowWrapper(tokenUseCase);
            case 28:
                // This is the app.flow6 CardsUseCase imported above, not the banking one used for
                // id 23.
                CardsUseCase cardsUseCase = (CardsUseCase) provider.get();
                Intrinsics.checkNotNullParameter(cardsUseCase, "backendUseCase");
                return new SharedFlowWrapper(cardsUseCase);
            // Any id not listed above, such as 29 or -1, lands here and builds a
            // UserProfileContinuation.
            default:
                UpdateContactUseCase updateContactUseCase = (UpdateContactUseCase) provider.get();
                Intrinsics.checkNotNullParameter(updateContactUseCase, "backendUseCase");
                return new UserProfileContinuation(updateContactUseCase);
        }
    }
}
