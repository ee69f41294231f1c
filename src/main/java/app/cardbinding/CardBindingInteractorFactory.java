/*
 * Serves as one Dagger factory for two unrelated objects: providerIndex 0 builds a
 * CardBindingInteractor and every other value builds an OrderSubmitter. Both branches read the
 * same seven providers in the same positional order, so each provider must yield the type its
 * position expects in the branch the index selects. Every get call asks each of the seven
 * providers for a value once and constructs a new object from them.
 */
package app.cardbinding;

import app.flow4.EventFlowWrapper;
import app.flow4.EventMapper;
import app.flow4.FlowHolder;
import app.flow4.SharedFlowWrapper;
import app.flow4.StateFlowWrapper;

import app.mapper.CartMapper;
import app.mapper.PaymentMethodsMapper;

import app.order.OrderSubmitter;

import app.payment2.PaymentGateway;

import cards2.CardsUpdateUseCase;

import converter.BankConverter;
import converter.CurrencyCodeConverter;
import converter.RegionConverter;

import dispatchers.ConfigStore;

import javax.inject.Provider;

public final class CardBindingInteractorFactory implements dagger.internal.Factory {
    public final Provider checkProvider;
    public final Provider dispatchersProvider;
    public final Provider encryptProvider;
    public final Provider syncProvider;

    /* Builds the instance selected by providerIndex from the held providers. */
    @Override
    public final Object get() {
        // Example: an index of 0 takes case 0, while 1, 7 or -1 all fall to default, since no
        // other case exists.
        int i = this.providerIndex;
        Provider provider = this.syncProvider;
        Provider provider2 = this.checkProvider;
        Provider provider3 = this.verifyProvider;
        Provider provider4 = this.bindingProvider;
        Provider provider5 = this.encryptProvider;
        Provider provider6 = this.useCaseProvider;
        Provider provider7 = this.dispatchersProvider;
        switch (i) {
            case 0:
                // Field names do not match roles here: useCaseProvider feeds the EventMapper,
                // encryptProvider the StateFlowWrapper, bindingProvider the EventFlowWrapper,
                // verifyProvider the FlowHolder and checkProvider the SharedFlowWrapper. A
                // provider that returns another type throws ClassCastException at its cast.
                ConfigStore coroutineDispatchers = (ConfigStore) provider7.get();
                EventMapper encryptCardDataUseCase = (EventMapper) provider6.get();
                StateFlowWrapper newCardBindingUseCase = (StateFlowWrapper) provider5.get();
                EventFlowWrapper verifyCardBindingUseCase = (EventFlowWrapper) provider4.get();
                FlowHolder checkCardBindingUseCase = (FlowHolder) provider3.get();
                SharedFlowWrapper syncCardUseCase = (SharedFlowWrapper) provider2.get();
                CardsUpdateUseCase addCardUserCase = (CardsUpdateUseCase) provider.get();
                return new CardBindingInteractor(coroutineDispatchers, encryptCardDataUseCase, newCardBindingUseCase, verifyCardBindingUseCase, checkCardBindingUseCase, syncCardUseCase, addCardUserCase);
            default:
                // The same providers are reused by position: the second must now yield a
                // PaymentGateway, the last a CurrencyCodeConverter, and so on down the argument
                // list.
                ConfigStore coroutineDispatchers2 = (ConfigStore) provider7.get();
                PaymentGateway paymentGateway = (PaymentGateway) provider6.get();
                BankConverter bankConverter = (BankConverter) provider5.get();
                CartMapper cartMapper = (CartMapper) provider4.get();
                PaymentMethodsMapper paymentMethodsMapper = (PaymentMethodsMapper) provider3.get();
                RegionConverter regionConverter = (RegionConverter) provider2.get();
                CurrencyCodeConverter currencyCodeConverter = (CurrencyCodeConverter) provider.get();
                return new OrderSubmitter(coroutineDispatchers2, paymentGateway, bankConverter, cartMapper, paymentMethodsMapper, regionConverter, currencyCodeConverter);
        }
    }

    public CardBindingInteractorFactory(
            Provider factory,
            Provider factory2,
            dagger.internal.Factory factory3,
            dagger.internal.Factory factory4,
            dagger.internal.Factory factory5,
            dagger.internal.Factory factory6,
            dagger.internal.Factory factory7,
            int i) {
        // Constructor arguments map in order to the dispatchers, useCase, encrypt, binding,
        // verify, check and sync providers; the last five are typed as Dagger factories, which are
        // Providers.
        this.providerIndex = i;
        this.dispatchersProvider = factory;
        this.useCaseProvider = factory2;
        this.encryptProvider = factory3;
        this.bindingProvider = factory4;
        this.verifyProvider = factory5;
        this.checkProvider = factory6;
        this.syncProvider = factory7;
    }

    public final Provider bindingProvider;
    public final int providerIndex;
    public final Provider verifyProvider;
    public final Provider useCaseProvider;
}
