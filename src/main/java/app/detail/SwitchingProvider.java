/*
 * Dagger factory that builds one of four objects, chosen by providerIndex, from five injected
 * providers. Each get call resolves all five providers again and constructs a new instance,
 * passing their values in constructor order.
 */
package app.detail;

import android.content.Context;

import com.yandex.metrica.IReporter;

import javax.inject.Provider;

import app.billing.AuthTokenRepository;
import app.billing.SessionManager;
import app.bridge.SecondaryBridge;
import app.contacts2.ContactValidator;
import app.contacts2.ContactsFlowUseCase;
import app.flow6.UserDetailsUseCase;
import app.model.MerchantData;
import app.settings.flow.AwaitSettingsUseCase;
import app.text2.NonNullText;
import cards.CardsFilterState;
import cards.CardsSetup;
import dispatchers.ConfigStore;
import fields.RequiredFieldsFlowUseCase;
import intentfilter.IntentFilterRegistrar;
import launch.receivers.FirstLaunchContract;
import payment2.PaymentGateway;
import formid.FormIdHolder;
import reporting.ReportingService;
import trust.BindingsProvider;

public final class SwitchingProvider implements dagger.internal.Factory {
    public final Provider firstProvider;
    public final Provider fifthProvider;
    public final Provider fourthProvider;
    /**
     * 0 builds BillingContactsSyncer, 1 builds SessionManager and 2 builds UserDetailsUseCase. Any
     * other value, negative ones included, builds ReportingService.
     */
    public final int providerIndex;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public SwitchingProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, int i) {
        this.providerIndex = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    @Override
    public final Object get() {
        // The locals run in reverse: provider5 holds firstProvider and provider holds
        // fifthProvider, so each case below passes first through fifth in order.
        int i = this.providerIndex;
        Provider provider = this.fifthProvider;
        Provider provider2 = this.fourthProvider;
        Provider provider3 = this.thirdProvider;
        Provider provider4 = this.secondProvider;
        Provider provider5 = this.firstProvider;
        switch (i) {
            case 0:
                // Each provider must yield the type cast for the chosen index. A mismatch throws
                // ClassCastException when get is called, not at construction.
                return new BillingContactsSyncer((ContactsFlowUseCase) provider5.get(), (RequiredFieldsFlowUseCase) provider4.get(), (AwaitSettingsUseCase) provider3.get(), (ContactValidator) provider2.get(), (FirstLaunchContract) provider.get());
            case 1:
                return new SessionManager((AuthTokenRepository) provider5.get(), (CardsSetup) provider4.get(), (CardsFilterState) provider3.get(), (FirstLaunchContract) provider2.get(), (IntentFilterRegistrar) provider.get());
            case 2:
                return new UserDetailsUseCase((ConfigStore) provider5.get(), (PaymentGateway) provider4.get(), (SessionManager) provider3.get(), (SecondaryBridge) provider2.get(), (BindingsProvider) provider.get());
            // ReportingService takes an Android Context first, so with this index firstProvider
            // must supply one.
            default:
                return new ReportingService((Context) provider5.get(), (MerchantData) provider4.get(), (IReporter) provider3.get(), (NonNullText) provider2.get(), (FormIdHolder) provider.get());
        }
    }
}
