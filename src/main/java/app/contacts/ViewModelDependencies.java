/*
 * Groups the five javax.inject providers that BillingContactListViewModelFactory reads when
 * building a view model. The providers are untyped, so the factory casts each result, and nothing
 * is fetched from them until create is called.
 */
package app.contacts;

import javax.inject.Provider;

public final class ViewModelDependencies
{
    public final Provider storeConfigProvider;
    /**
     * Supplies the Navigator used as the view model's router.
     */
    public final Provider routerProvider;
    public final Provider getBillingContactsFlowUseCaseProvider;
    public final Provider isBillingContactMutableUseCaseProvider;
    public final Provider selectBillingContactUseCaseProvider;
    
    public ViewModelDependencies(final Provider storeConfigProvider, final Provider routerProvider, final Provider getBillingContactsFlowUseCaseProvider, final Provider isBillingContactMutableUseCaseProvider, final Provider selectBillingContactUseCaseProvider) {
        this.storeConfigProvider = storeConfigProvider;
        this.routerProvider = routerProvider;
        this.getBillingContactsFlowUseCaseProvider = getBillingContactsFlowUseCaseProvider;
        this.isBillingContactMutableUseCaseProvider = isBillingContactMutableUseCaseProvider;
        this.selectBillingContactUseCaseProvider = selectBillingContactUseCaseProvider;
    }
}
