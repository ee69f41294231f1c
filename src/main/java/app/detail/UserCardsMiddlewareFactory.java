/*
 * Dagger factory for UserCardsMiddleware. It stores nine providers and, on each get, resolves all
 * of them and builds a new middleware. One of the nine comes from a static field rather than from
 * the constructor.
 */
package app.detail;

import javax.inject.Provider;

import app.billing.FeatureFactory;
import app.billing.SessionManager;
import app.settings.flow.AwaitSettingsUseCase;
import config.PaymentConfig;
import cards.CardsFilterState;
import cards.CardsSetup;
import converter.SelectedCardMapper;
import factories.Factories;
import cards2.RefreshTrigger;
import ui.ScopedBinding;
import ui.ScopedDispatcher;

public final class UserCardsMiddlewareFactory implements dagger.internal.Factory {
    public final Provider authFacadeProvider;
    public final Provider awaitSettingsUseCaseProvider;
    public final Provider cardsRepositoryProvider;
    public final Provider configProvider;
    public final Provider defaultCardRepositoryProvider;
    public final Provider getBankLogosUseCaseProvider;
    public final Provider getUserCardsUseCaseProvider;
    public final Provider updateCardsInitiatorProvider;
    public final Provider userCardsConverterProvider;

    /**
     * The eight parameters map in order to initiator, auth facade, cards repository, default card
     * repository, user cards use case, bank logos use case, await settings use case and config;
     * the converter has no parameter.
     */
    public UserCardsMiddlewareFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        // Read once here, so a later change to Factories.featureFactory does not reach this
        // factory.
        FeatureFactory featureFactory = Factories.featureFactory;
        this.updateCardsInitiatorProvider = provider;
        this.authFacadeProvider = provider2;
        this.cardsRepositoryProvider = provider3;
        this.defaultCardRepositoryProvider = provider4;
        this.getUserCardsUseCaseProvider = provider5;
        this.getBankLogosUseCaseProvider = provider6;
        this.awaitSettingsUseCaseProvider = provider7;
        // Stored in a Provider field, so FeatureFactory must be a Provider whose get yields a
        // SelectedCardMapper, or the cast in get throws.
        this.userCardsConverterProvider = featureFactory;
        this.configProvider = provider8;
    }

    @Override
    public final Object get() {
        // Providers are resolved in UserCardsMiddleware's argument order, so any side effects of
        // their get calls happen in that order.
        RefreshTrigger refreshTrigger = (RefreshTrigger) this.updateCardsInitiatorProvider.get();
        SessionManager sessionManager = (SessionManager) this.authFacadeProvider.get();
        CardsSetup cardsSetup = (CardsSetup) this.cardsRepositoryProvider.get();
        CardsFilterState cardsFilterState = (CardsFilterState) this.defaultCardRepositoryProvider.get();
        ScopedDispatcher scopedDispatcher = (ScopedDispatcher) this.getUserCardsUseCaseProvider.get();
        ScopedBinding scopedBinding = (ScopedBinding) this.getBankLogosUseCaseProvider.get();
        AwaitSettingsUseCase awaitSettingsUseCase = (AwaitSettingsUseCase) this.awaitSettingsUseCaseProvider.get();
        SelectedCardMapper selectedCardMapper = (SelectedCardMapper) this.userCardsConverterProvider.get();
        PaymentConfig config = (PaymentConfig) this.configProvider.get();
        return new UserCardsMiddleware(refreshTrigger, sessionManager, cardsSetup, cardsFilterState, scopedDispatcher, scopedBinding, awaitSettingsUseCase, selectedCardMapper, config);
    }
}
