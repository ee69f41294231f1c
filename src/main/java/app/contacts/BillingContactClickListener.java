/*
 * Click handler for the billing contact list fragment that navigates back through the router of
 * the fragment's view model. It holds the fragment and an int variant set at construction, and
 * does all its work in onClick.
 */
package app.contacts;

import android.view.View;

import com.yandex.pay.base.presentation.features.billingcontactsflow.contactlist.BillingContactListFragment;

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
        // getViewModel is called on every click, so the view model the fragment has at that moment
        // is used, not one captured when the listener was built.
        final int variant = this.variant;
        final BillingContactListFragment fragment = this.fragment;
        // The variant has no effect on behaviour today.
        switch (variant) {
            case 0: {
                fragment.getViewModel().router.goBack();
                return;
            }
            default: {
                fragment.getViewModel().router.goBack();
                return;
            }
        }
    }
}
