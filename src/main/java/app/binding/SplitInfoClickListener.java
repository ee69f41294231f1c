/*
 * Handles a click by reading the fragment's view model router and navigating one of two ways,
 * chosen by the action code fixed at construction: 0 goes back, and any other value sends the
 * navigator an ExternalLinkRoute with a fixed link.
 */
package app.binding;

import android.view.View;

import com.yandex.pay.base.presentation.features.payment.split.splitinfo.presentation.SplitInfoFragment;

import navigation.routes.ExternalLinkRoute;

import kotlin.jvm.internal.Intrinsics;

public final class SplitInfoClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested, so every other value, negative ones included, takes the external-link
     * branch.
     */
    public final int action;
    public final SplitInfoFragment fragment;

    public SplitInfoClickListener(SplitInfoFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SplitInfoFragment splitInfoFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(splitInfoFragment, "this$0");
                ((SplitInfoViewModel) splitInfoFragment.provideViewModel()).router.goBack();
                return;
            default:
                Intrinsics.checkNotNullParameter(splitInfoFragment, "this$0");
                // The router must be an app.navigation3.Navigator, or this cast throws
                // ClassCastException.
                com.facebook.imagepipeline.nativecode.b_2.navigateDefault((app.navigation3.Navigator) ((SplitInfoViewModel) splitInfoFragment.provideViewModel()).router, ExternalLinkRoute.class, "https://installments.example", null, 12);
                return;
        }
    }
}
