/*
 * Builds a TokenScreenViewModel from the providers held in EditContactDependencies. Each create
 * call asks every provider for a value once, casts it to the expected type and passes them to the
 * constructor in its parameter order. A provider that yields the wrong type fails the cast before
 * construction, and a null value fails the constructor's own null checks.
 */
package app.state;

import androidx.lifecycle.ViewModel;

import app.cashback2.CashbackLoader;
import app.editcontact.EditContactDependencies;
import app.flow.TokenCheckoutInteractor;
import app.flow2.PaymentResultHandler;
import app.flow3.StoreConfig;
import app.navigation3.Navigator;
import app.pay.analytics.RequestHandler;
import cards2.DefaultCardFlowUseCase;
import variants.VariantScreensProvider;
import user.details.UserDetailsRepositoryFlow;
import viewmodel.ViewModelFactory;

public final class TokenScreenViewModelFactory implements ViewModelFactory {

    public final EditContactDependencies dependencies;

    public TokenScreenViewModelFactory(EditContactDependencies editContactDependencies) {
        this.dependencies = editContactDependencies;
    }

    public ViewModel create() {
        EditContactDependencies editContactDependencies = this.dependencies;
        // The first five collaborators are fetched into locals. The last four are fetched inline
        // in the argument list, which keeps the same order.
        StoreConfig storeConfig = (StoreConfig) editContactDependencies.storeConfigProvider.get();
        Navigator router = (Navigator) editContactDependencies.routerProvider.get();
        UserDetailsRepositoryFlow userDetailsRepositoryFlow = (UserDetailsRepositoryFlow) editContactDependencies.userDetailsRepositoryFlowProvider.get();
        VariantScreensProvider variantScreensProvider = (VariantScreensProvider) editContactDependencies.variantScreensProvider.get();
        RequestHandler requestHandler = (RequestHandler) editContactDependencies.requestHandlerProvider.get();
        // The argument order must match the constructor: store config, router, user details,
        // variant screens, request handler, result handler, default card, cashback loader,
        // interactor. Swapping two providers of the same type would compile but miswire the model.
        return new TokenScreenViewModel(
                storeConfig,
                router,
                userDetailsRepositoryFlow,
                variantScreensProvider,
                requestHandler,
                (PaymentResultHandler) editContactDependencies.paymentResultHandlerProvider.get(),
                (DefaultCardFlowUseCase) editContactDependencies.defaultCardFlowUseCaseProvider.get(),
                (CashbackLoader) editContactDependencies.cashbackLoaderProvider.get(),
                (TokenCheckoutInteractor) editContactDependencies.tokenCheckoutInteractorProvider.get()
        );
    }
}
