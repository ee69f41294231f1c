/*
 * Builds one of five objects on each get, chosen by the id fixed at construction:
 * LoadBillingContactsUseCase, CardsUseCase, ValidationFacade, PayButtonStateHolder, or an
 * OkHttpClient from NetworkModule. Every case reads its dependencies from the stored providers at
 * call time, so each get constructs a new object. The two constructors fill the same fields in a
 * different layout, and get relies on that layout matching the id.
 */
package app.billing3;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.contacts2.ContactValidator;
import app.flow3.StoreConfig;
import app.flow6.CardsUseCase;
import app.http.HttpClientConfigurer;
import app.payment2.PaymentGateway;
import app.pay.analytics.RequestHandler;
import config.PaymentConfig;
import cardnetwork.CardNetworkDetector;
import cards2.DefaultCardFlowUseCase;
import cashback2.ButtonCashbackUseCase;
import converter.CardConverter;
import converter.BankLogosConverter;
import converter.SelectedCardMapper;
import app.module.NetworkModule;
import dispatchers.ConfigStore;
import network.interceptors.AuthHeaderInterceptor;
import network.interceptors.ClientVersionInterceptor;
import network.interceptors.FormIdInterceptor;
import network.interceptors.SessionIdInterceptor;
import paybutton.PayButtonStateHolder;
import usecase.RequiredFieldsUseCase;
import user.details.UserDetailsStreamUseCase;
import validation.EmailValidator;
import validation.ExpiryValidator;
import validation.HolderNameValidator;
import validation.NumberValidator;
import validation.SecurityCodeValidator;
import validation.ValidationFacade;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

/**
 * The NetworkModule constructor fixes id at 4, which lands in the default branch. The provider
 * constructor accepts any int: 0 to 3 build use cases, and any other value also falls to default.
 */
public final class BillingDependencyFactory implements dagger.internal.Factory {
    public final int id;
    /**
     * Holds the NetworkModule from the first constructor or the sixth Provider from the second.
     * get casts it by id, so id and constructor must stay paired.
     */
    public final Object result;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;
    /**
     * Despite its name and position, zero holds the first provider argument in both constructors.
     */
    public final Provider zero;

    public BillingDependencyFactory(NetworkModule networkModule, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.id = 4;
        this.result = networkModule;
        this.zero = provider;
        this.second = provider2;
        this.third = provider3;
        this.fourth = provider4;
        this.fifth = provider5;
    }

    @Override
    public final Object get() {
        // The locals are renamed: zero here is the fifth provider and zero2 is the first. Each
        // case reads zero2, provider2, provider, second2, zero and then result, which is argument
        // order one to six.
        int id = this.id;
        Object result = this.result;
        Provider zero = this.fifth;
        Provider second2 = this.fourth;
        Provider provider = this.third;
        Provider provider2 = this.second;
        Provider zero2 = this.zero;
        switch (id) {
            // The provider order maps straight onto the LoadBillingContactsUseCase constructor:
            // dispatchers, required fields, validator, contacts, selected contact, then the select
            // use case.
            case 0:
                ConfigStore bootConfig = (ConfigStore) zero2.get();
                RequiredFieldsUseCase requiredFieldsUseCase = (RequiredFieldsUseCase) provider2.get();
                ContactValidator contactValidator = (ContactValidator) provider.get();
                BillingContactsUseCase billingContactsUseCase = (BillingContactsUseCase) second2.get();
                SelectedBillingContactUseCase selectedBillingContactUseCase = (SelectedBillingContactUseCase) zero.get();
                // result is a Provider only when the seven-argument constructor was used. With a
                // NetworkModule in result, this cast throws ClassCastException.
                SelectBillingContactUseCase selectBillingContactUseCase = (SelectBillingContactUseCase) ((Provider) result).get();
                return new LoadBillingContactsUseCase(bootConfig, requiredFieldsUseCase, contactValidator, billingContactsUseCase, selectedBillingContactUseCase, selectBillingContactUseCase);
            case 1:
                ConfigStore bootConfig2 = (ConfigStore) zero2.get();
                PaymentGateway paymentGateway = (PaymentGateway) provider2.get();
                SelectedCardMapper selectedCardMapper = (SelectedCardMapper) provider.get();
                CardConverter cardConverter = (CardConverter) second2.get();
                BankLogosConverter bankLogosConverter = (BankLogosConverter) zero.get();
                PaymentConfig appContextSource = (PaymentConfig) ((Provider) result).get();
                return new CardsUseCase(bootConfig2, paymentGateway, selectedCardMapper, cardConverter, bankLogosConverter, appContextSource);
            case 2:
                CardNetworkDetector cardNetworkDetector = (CardNetworkDetector) zero2.get();
                NumberValidator numberValidator = (NumberValidator) provider2.get();
                ExpiryValidator expiryValidator = (ExpiryValidator) provider.get();
                SecurityCodeValidator securityCodeValidator = (SecurityCodeValidator) second2.get();
                HolderNameValidator holderNameValidator = (HolderNameValidator) zero.get();
                EmailValidator emailValidator = (EmailValidator) ((Provider) result).get();
                return new ValidationFacade(cardNetworkDetector, numberValidator, expiryValidator, securityCodeValidator, holderNameValidator, emailValidator);
            case 3:
                // In this case the first provider yields a CoroutineScope rather than a
                // ConfigStore.
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) zero2.get();
                StoreConfig storeConfig = (StoreConfig) provider2.get();
                RequestHandler requestHandler = (RequestHandler) provider.get();
                ButtonCashbackUseCase buttonCashbackUseCase = (ButtonCashbackUseCase) second2.get();
                DefaultCardFlowUseCase defaultCardFlowUseCase = (DefaultCardFlowUseCase) zero.get();
                UserDetailsStreamUseCase userDetailsStreamUseCase = (UserDetailsStreamUseCase) ((Provider) result).get();
                return new PayButtonStateHolder(scope, storeConfig, requestHandler, buttonCashbackUseCase, defaultCardFlowUseCase, userDetailsStreamUseCase);
            // Reached for id 4 and for any id outside 0 to 3. Only five providers are read,
            // because result is the module itself. An unknown id from the provider constructor
            // fails the NetworkModule cast.
            default:
                NetworkModule networkModule = (NetworkModule) result;
                HttpClientConfigurer sslContextCreator = (HttpClientConfigurer) zero2.get();
                AuthHeaderInterceptor authInterceptor = (AuthHeaderInterceptor) provider2.get();
                SessionIdInterceptor sessionIdInterceptor = (SessionIdInterceptor) provider.get();
                FormIdInterceptor formIdInterceptor = (FormIdInterceptor) second2.get();
                ClientVersionInterceptor versionInterceptor = (ClientVersionInterceptor) zero.get();
                // Calling getClass throws NullPointerException if the module is null, before any
                // client is built.
                networkModule.getClass();
                Intrinsics.checkNotNullParameter(sslContextCreator, "sslContextCreator");
                Intrinsics.checkNotNullParameter(authInterceptor, "authInterceptor");
                Intrinsics.checkNotNullParameter(sessionIdInterceptor, "sessionIdInterceptor");
                Intrinsics.checkNotNullParameter(formIdInterceptor, "formIdInterceptor");
                Intrinsics.checkNotNullParameter(versionInterceptor, "versionInterceptor");
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // configure receives the builder itself, so whatever it sets stays on the builder
                // that build uses below.
                sslContextCreator.configure(builder);
                // OkHttp calls application interceptors in the order added. Each request therefore
                // passes through auth, session id, form id and then client version.
                for (Interceptor interceptor : (List<Interceptor>) kotlin.collections.CollectionsKt.listOf(new Interceptor[]{authInterceptor, sessionIdInterceptor, formIdInterceptor, versionInterceptor})) {
                    builder.addInterceptor(interceptor);
                }
                OkHttpClient client = builder.build();
                // Dagger's non-null check for a provided value; it throws NullPointerException on
                // null.
                Preconditions.checkNotNullFromProvides(client);
                return client;
        }
    }

    /**
     * Used for ids 0 to 3. The six providers fill zero, second, third, fourth, fifth and result in
     * argument order, so this order must match the parameter order of the object that id builds.
     */
    public BillingDependencyFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, int i) {
        this.id = i;
        this.zero = provider;
        this.second = provider2;
        this.third = provider3;
        this.fourth = provider4;
        this.fifth = provider5;
        this.result = provider6;
    }
}
