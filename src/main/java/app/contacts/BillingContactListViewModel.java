package app.contacts;

import androidx.lifecycle.SavedStateHandle;

import launching.ViewModelLaunch;
import app.navigation3.Navigator;
import app.store2.StoreViewModel;
import app.flow3.StoreConfig;
import usecases.GetBillingContactsFlowUseCase;
import usecases.IsBillingContactMutableUseCase;
import app.billing3.SelectBillingContactUseCase;

/**
 * Starts in a shimmer state and begins loading billing contacts as soon as it is constructed.
 */
public final class BillingContactListViewModel extends StoreViewModel
{
    public final GetBillingContactsFlowUseCase getBillingContactsFlowUseCase;
    
    public final IsBillingContactMutableUseCase isBillingContactMutableUseCase;
    
    public final SelectBillingContactUseCase selectBillingContactUseCase;
    
    public BillingContactListViewModel(final StoreConfig storeConfig, final SavedStateHandle savedStateHandle, final Navigator navigator, final GetBillingContactsFlowUseCase getBillingContactsFlowUseCase, final IsBillingContactMutableUseCase isBillingContactMutableUseCase, final SelectBillingContactUseCase selectBillingContactUseCase) {
        Integer preloadItemsCount;
        // Shows as many shimmer items as requested, one by default.
        super(new ShimmerContentState((preloadItemsCount = (Integer) savedStateHandle.b("preload_items_count")) != null ? preloadItemsCount.intValue() : 1), storeConfig, navigator);
        this.getBillingContactsFlowUseCase = getBillingContactsFlowUseCase;
        this.isBillingContactMutableUseCase = isBillingContactMutableUseCase;
        this.selectBillingContactUseCase = selectBillingContactUseCase;
        // Launched last because the loader receives this view model, so all use cases must already
        // be assigned.
        ViewModelLaunch.launch(this, new BillingContactsLoader(this, null));
    }
}
