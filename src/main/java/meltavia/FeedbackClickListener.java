/*
 * Forwards a view click to the owning fragment's view model, choosing the button action by the int
 * type set at construction.
 */
package meltavia;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    public final AddCardMeltaViaFragment owner;
    public final int type;

    public FeedbackClickListener(AddCardMeltaViaFragment addCardMeltaViaFragment, int i) {
        this.type = i;
        this.owner = addCardMeltaViaFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        AddCardMeltaViaFragment addCardMeltaViaFragment = this.owner;
        // Type 0 calls onPrimaryButtonClick, and every other value, negatives included, calls
        // onSecondaryButtonClick. The view model is fetched from the fragment on each click rather
        // than held here.
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(addCardMeltaViaFragment, "this$0");
                addCardMeltaViaFragment.getViewModel().onPrimaryButtonClick();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(addCardMeltaViaFragment, "this$0");
                addCardMeltaViaFragment.getViewModel().onSecondaryButtonClick();
                return;
            }
        }
    }
}
