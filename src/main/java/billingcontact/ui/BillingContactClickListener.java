/*
 * Click handler for the billing contact creation fragment, where the int kind fixed at
 * construction chooses the action run on each click. Kind 0 takes the fragment's view model and
 * starts a LoadBillingCoroutine through PipelineUtils.launchCollect. Any other kind sends the
 * router back and then reports a BillingContactScreenCancelled event to metrica.
 */
package billingcontact.ui;

import android.view.View;

import app.billing2.LoadBillingCoroutine;

import app.analytics.BillingContactScreenCancelled;

import app.image2.PipelineUtils;

import com.yandex.pay.base.presentation.features.billingcontactsflow.edit.paymentstep.CreateBillingContactFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BillingContactClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateBillingContactFragment fragment;

    public BillingContactClickListener(CreateBillingContactFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The view model is fetched from the fragment at click time rather than stored in the
        // listener, and a null fragment fails the check before any call is made.
        switch (this.kind) {
            case 0: {
                CreateBillingContactFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BillingContactViewModel viewModel = fragment.provideViewModel();
                PipelineUtils.launchCollect(viewModel, new LoadBillingCoroutine(viewModel, null));
                return;
            }
            default: {
                CreateBillingContactFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BillingContactViewModel viewModel = fragment.provideViewModel();
                viewModel.router.goBack();
                viewModel.metrica.handle(BillingContactScreenCancelled.INSTANCE);
                return;
            }
        }
    }
}
