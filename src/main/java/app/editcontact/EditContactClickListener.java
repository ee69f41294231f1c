/*
 * Routes clicks on the edit-contact screen to its view model. One listener class serves several
 * views, told apart by an integer kind fixed at construction. Kind 0 launches
 * LoadBillingCoroutine. Kind 1 navigates back and then reports a cancellation event. Any other
 * kind launches ClearErrorCoroutine. Each path reaches the view model through the fragment's
 * getViewModel at click time, not at construction.
 */
package app.editcontact;

import android.view.View;

import com.yandex.pay.base.presentation.features.billingcontactsflow.edit.managment.EditContactFragment;

import app.analytics.BillingContactScreenCancelled;
import app.billing2.ClearErrorCoroutine;
import app.billing2.LoadBillingCoroutine;
import app.image2.PipelineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EditContactClickListener implements View.OnClickListener {
    /**
     * Kinds 0 and 1 have their own branches, and every other value, negative ones included, takes
     * the default error-clearing branch.
     */
    public final int kind;
    public final EditContactFragment fragment;

    public EditContactClickListener(EditContactFragment editContactFragment, int n) {
        this.kind = n;
        this.fragment = editContactFragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        EditContactFragment editContactFragment = this.fragment;
        switch (n) {
            default: {
                Intrinsics.checkNotNullParameter(editContactFragment, "this$0");
                PipelineUtils.launchCollect(editContactFragment.getViewModel(), new ClearErrorCoroutine(null));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(editContactFragment, "this$0");
                EditContactViewModel editContactViewModel = editContactFragment.getViewModel();
                // The router and the analytics handler are read from the view model's public
                // fields; goBack runs first and the cancellation event is handled after it.
                editContactViewModel.router.goBack();
                editContactViewModel.metrica.handle(BillingContactScreenCancelled.INSTANCE);
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(editContactFragment, "this$0");
                EditContactViewModel editContactViewModel = editContactFragment.getViewModel();
                PipelineUtils.launchCollect(editContactViewModel, new LoadBillingCoroutine(editContactViewModel, null));
                return;
            }
        }
    }
}
