/*
 * Builds one of many objects from the values of two providers on each get(), with kind choosing
 * which object. The static methods fix kinds 1, 2 and 3; the other kinds come straight from the
 * constructor. Several products feed one another: a kind-1 factory can supply the second provider
 * of a kind-2 one, kind 8 feeds kind 7, kind 7 feeds kind 11, and kind 17 feeds kind 16.
 */
package app.binding;

import android.content.Context;

import java.util.Arrays;
import java.util.Set;

import javax.inject.Provider;

import app.billing.AuthTokenFileCache;
import app.billing.AuthTokenMemoryCache;
import app.billing.AuthTokenRepository;
import app.billing3.BillingContactsListFlowUseCase;
import app.billing3.BillingContactsStateFlowSource;
import app.billing3.BillingContactsStateMapper;
import app.billing3.PayButtonUseCase;
import app.bridge.TertiaryBridge;
import app.contacts2.ContactsFlowUseCase;
import app.detail.MiddlewareRegistry;
import app.detail.SettingsMiddleware;
import app.flow3.DefaultStoreConfig;
import app.image.NetworkDrawableLoader;
import app.nfc.IntentFilterHolder;
import app.intent.ViewModelFactory;
import app.payment2.PaymentGateway;
import cards.CardsSetup;
import cards2.CardsFlowUseCase;
import cards2.GetCardsStateUseCase;
import app.settings.flow.AwaitSettingsUseCase;
import app.settings.flow.SaveEmailAction;
import app.settings.flow.UserSettingsFlowProvider;
import app.signup.verify.DeleteContactUseCase;
import coroutines.ConfigProvider;
import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;
import fields.RequiredFieldsFlowUseCase;
import intentfilter.IntentFilterRegistrar;
import launch.receivers.FirstLaunchContract;
import launch.receivers.SecondLaunchContract;
import payment3.FetchAmountUseCase;
import usecase.RequiredFieldsUseCase;
import usecases.IsBillingContactMutableUseCase;
import user.details.UserDetailsRepositoryFlow;

/**
 * One factory class serves the root and session graphs' two-dependency bindings. kind picks what get()
 * builds; first and second are passed on in constructor order, and each get() builds anew.
 */
public final class BindingFactory implements dagger.internal.Factory {
    /**
     * These are raw providers. Each value is cast to the type the kind expects only when get()
     * runs, so a wrongly typed provider fails there with ClassCastException, not at construction.
     */
    public final Provider first;
    public final Provider second;
    public final int kind;

    public BindingFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    // The presenter graph's three factories (its holder m4_2 hands them to the splash's view model):
    // kind 1 the cards' state, kind 2 the cards' flow over it, kind 3 the user's details.
    public static BindingFactory create(Provider first, Provider second) {
        // Kind 1: a GetCardsStateUseCase from a ConfigStore provider and a CardsSetup provider, in
        // that order.
        return new BindingFactory(first, second, 1);
    }

    public static BindingFactory bind(Provider first, Provider second) {
        // Kind 2: a CardsFlowUseCase, whose second provider must give a GetCardsStateUseCase.
        return new BindingFactory(first, second, 2);
    }

    public static BindingFactory wrap(Provider first, Provider second) {
        // Kind 3: a UserDetailsRepositoryFlow, with the dispatchers first and the intent-filter
        // holder second.
        return new BindingFactory(first, second, 3);
    }

    @Override
    public Object get() {
        // Each case asks first for its value before second, because Java evaluates arguments left
        // to right. Both providers are asked again on every call, and no built object is kept.
        switch (kind) {
            case 0:
                // Kind 0 has no static method, so it is built only through the constructor.
                return new NetworkDrawableLoader((Context) first.get(), (AppDispatchers) second.get());
            case 1:
                return new GetCardsStateUseCase((ConfigStore) first.get(), (CardsSetup) second.get());
            case 2:
                return new CardsFlowUseCase((ConfigStore) first.get(), (GetCardsStateUseCase) second.get());
            case 3:
                return new UserDetailsRepositoryFlow((AppDispatchers) first.get(), (IntentFilterHolder) second.get());
            case 6:
                return new ContactsFlowUseCase((ConfigStore) first.get(), (SecondLaunchContract) second.get());
            case 7:
                return new BillingContactsStateMapper((ConfigStore) first.get(), (BillingContactsStateFlowSource) second.get());
            case 8:
                return new BillingContactsStateFlowSource((ConfigStore) first.get(), (FirstLaunchContract) second.get());
            case 11:
                return new BillingContactsListFlowUseCase((ConfigStore) first.get(), (BillingContactsStateMapper) second.get());
            case 12:
                return new IsBillingContactMutableUseCase((ConfigStore) first.get(), (PayButtonUseCase) second.get());
            case 14:
                return new RequiredFieldsUseCase((AppDispatchers) first.get(), (ViewModelFactory) second.get());
            case 15:
                return new RequiredFieldsFlowUseCase((ConfigStore) first.get(), (ViewModelFactory) second.get());
            case 16:
                return new AwaitSettingsUseCase((UserSettingsFlowProvider) first.get(), (ConfigStore) second.get());
            case 17:
                return new UserSettingsFlowProvider((ConfigStore) first.get(), (IntentFilterRegistrar) second.get());
            case 18:
                return new SaveEmailAction((ConfigStore) first.get(), (IntentFilterRegistrar) second.get());
            case 23:
                // The Set is cast unchecked, so the types of its elements are not tested here.
                return new MiddlewareRegistry((ConfigProvider) first.get(), (Set) second.get());
            case 24:
                return new SettingsMiddleware((UserSettingsFlowProvider) first.get(), (TertiaryBridge) second.get());
            case 25:
                // The memory cache comes first and the file cache second; swapping the two
                // providers compiles but fails here.
                return new AuthTokenRepository((AuthTokenMemoryCache) first.get(), (AuthTokenFileCache) second.get());
            case 26:
                return new FetchAmountUseCase((ConfigStore) first.get(), (PaymentGateway) second.get());
            case 27:
                return new DeleteContactUseCase((ConfigStore) first.get(), (PaymentGateway) second.get());
            case 22:
                // The session: its analytics and its store, together.
                return Arrays.asList(first.get(), second.get());
            // Every kind without its own case reaches this branch, not only 29. For example, a
            // factory built with kind 4 also returns a DefaultStoreConfig.
            default:
                // 29: the stores' config, from the coroutine scopes and the dispatchers.
                return new DefaultStoreConfig((ConfigProvider) first.get(), (ConfigStore) second.get());
        }
    }
}
