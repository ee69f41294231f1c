/*
 * Store-based view model for the billing contact list, whose state is a ContactListState that
 * starts as a ShimmerContentState. The constructor stores the contacts-flow, mutability and
 * selection use cases, then starts collection at once through a ContactsCollectionJob, so loading
 * begins as soon as the view model is created.
 */
package app.contacts;

import androidx.lifecycle.SavedStateHandle;

import app.navigation3.Navigator;
import app.store2.StoreViewModel;
import app.flow3.StoreConfig;
import app.billing3.BillingContactsStateMapper;
import app.image2.PipelineUtils;
import usecases.IsBillingContactMutableUseCase;
import app.billing3.SelectBillingContactUseCase;

public final class BillingContactListViewModel extends StoreViewModel<ContactListState, Object>
{
    public final BillingContactsStateMapper getBillingContactsFlowUseCase;
    
    public final IsBillingContactMutableUseCase isBillingContactMutableUseCase;
    
    public final SelectBillingContactUseCase selectBillingContactUseCase;
    
    public BillingContactListViewModel(final StoreConfig storeConfig, final SavedStateHandle savedStateHandle, final Navigator navigator, final BillingContactsStateMapper getBillingContactsFlowUseCase, final IsBillingContactMutableUseCase isBillingContactMutableUseCase, final SelectBillingContactUseCase selectBillingContactUseCase) {
        // Only an absent key gives 1; a stored 0 gives zero shimmer items, and a value that is not
        // an Integer fails the cast.
        Integer preloadItemsCount;
        // Shows as many shimmer items as requested, one by default.
        super(new ShimmerContentState((preloadItemsCount = (Integer) savedStateHandle.get("preload_items_count")) != null ? preloadItemsCount.intValue() : 1), storeConfig, navigator);
        this.getBillingContactsFlowUseCase = getBillingContactsFlowUseCase;
        this.isBillingContactMutableUseCase = isBillingContactMutableUseCase;
        this.selectBillingContactUseCase = selectBillingContactUseCase;
        // Placed after the field assignments, so any use case the job reads from this is already
        // set when collection starts.
        PipelineUtils.launchCollect(this, new ContactsCollectionJob(this));
    }
}
