package app.contacts;

import android.view.View;

import com.yandex.pay.base.presentation.features.billingcontactsflow.contactlist.BillingContactListFragment;

import reflection.PropertyReference;

/**
 * Both variants behave the same way: the click navigates back through the view model's router.
 */
public final class BillingContactClickListener implements View.OnClickListener
{
    public final int variant;

    public final BillingContactListFragment fragment;
    
    public BillingContactClickListener(final BillingContactListFragment fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int variant = this.variant;
        final BillingContactListFragment fragment = this.fragment;
        // The variant has no effect on behaviour today. Each branch casts the held value to
        // BillingContactListViewModel, and any other type throws ClassCastException on click.
        switch (variant) {
            case 0: {
                final PropertyReference[] delegatedProperties = BillingContactListFragment.e;
                ((BillingContactListViewModel) fragment.b.getValue()).router.navigateBack();
                return;
            }
            default: {
                final PropertyReference[] delegatedProperties = BillingContactListFragment.e;
                ((BillingContactListViewModel) fragment.b.getValue()).router.navigateBack();
                return;
            }
        }
    }
}
