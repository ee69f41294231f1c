/*
 * Serves three click actions of a PaymentFragment2 from one listener class, chosen by the action
 * code given at construction. Code 0 calls onPaymentResult, 1 asks the coordinator to openPlus,
 * and any other code dismisses the sheet.
 */
package app.payment.ui;

import android.view.View;

import reflect.DelegatedProperty;

import runtime.Intrinsics;

// Unified click delegate for the payment screen actions.
public final class ClickAction implements View.OnClickListener {
    public final int action;
    public final PaymentFragment2 owner;

    public ClickAction(PaymentFragment2 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                DelegatedProperty[] kPropertyArr = PaymentFragment2.delegatedProperties;
                // A null owner throws here, before the fragment is called.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.onPaymentResult();
                break;
            case 1:
                DelegatedProperty[] kPropertyArr2 = PaymentFragment2.delegatedProperties;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getCoordinator().openPlus();
                break;
            // Covers every code other than 0 and 1, so 2 or -1 both dismiss the sheet.
            default:
                DelegatedProperty[] kPropertyArr3 = PaymentFragment2.delegatedProperties;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getSheet().dismiss();
                break;
        }
    }
}
