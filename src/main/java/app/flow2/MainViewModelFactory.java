package app.flow2;

import androidx.lifecycle.ViewModel;

import cards2.CardsFlowUseCase;
import cards2.DefaultCardFlowUseCase;
import cards2.SetDefaultCardUseCase;

import app.billing3.LoadBillingContactsUseCase;

import app.cashback2.CashbackLoader;

import app.flow.TokenCheckoutInteractor;

import app.flow3.StoreConfig;

import app.pay.analytics.RequestHandler;

import app.result.ResultRepository;

import analytics.SessionTracker;

import app.navigation3.Navigator;

import user.details.UserDetailsRepositoryFlow;

import cardbinding2.TransformAnimator;

import viewmodel.ViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * The TransformAnimator fields act as providers here. Each is cast to Provider and read once per
 * create call.
 */
public final class MainViewModelFactory implements ViewModelFactory {
    public final TransformAnimator dependencies;

    public MainViewModelFactory(TransformAnimator optionAnimator) {
        this.dependencies = optionAnimator;
    }

    @Override // viewmodel.ViewModelFactory
    public final ViewModel create() {
        TransformAnimator transformAnimator = this.dependencies;
        // Argument order must match the TokenCheckoutViewModel constructor, and each field feeds
        // exactly one parameter. A field that is not a Provider, or that supplies the wrong type,
        // fails here with ClassCastException.
        return new TokenCheckoutViewModel((StoreConfig) ((Provider) transformAnimator.matrix).get(), (Navigator) ((Provider) transformAnimator.rotationMatrix).get(), (SessionTracker) ((Provider) transformAnimator.skewXMatrix).get(), (SetDefaultCardUseCase) ((Provider) transformAnimator.skewMatrix).get(), (RequestHandler) ((Provider) transformAnimator.matrixValues).get(), (PaymentResultHandler) ((Provider) transformAnimator.anchorPoint).get(), (ResultRepository) ((Provider) transformAnimator.position).get(), (UserDetailsRepositoryFlow) ((Provider) transformAnimator.scale).get(), (DefaultCardFlowUseCase) ((Provider) transformAnimator.rotation).get(), (LoadBillingContactsUseCase) ((Provider) transformAnimator.opacity).get(), (CardsFlowUseCase) ((Provider) transformAnimator.skew).get(), (CashbackLoader) ((Provider) transformAnimator.skewAxis).get(), (TokenCheckoutInteractor) ((Provider) transformAnimator.startOpacity).get(), (Map) ((Provider) transformAnimator.endOpacity).get());
    }
}
