/*
 * Whichever of the two animation-end callbacks fires, marks the hint popup dismissable and sets it
 * to GONE so it takes no layout space, then defers to the adapter.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.yandex.pay.base.presentation.views.popup.PopupNfcHint;

public final class HintHidingListener extends AnimatorListenerAdapter {

    public final PopupNfcHint hint;

    public HintHidingListener(PopupNfcHint hint) {
        this.hint = hint;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        hint.dismissable = true;
        hint.setVisibility(View.GONE);
        super.onAnimationEnd(animation);
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        // Repeats the single-argument handler so the hint is hidden whichever overload the
        // platform calls.
        hint.dismissable = true;
        hint.setVisibility(View.GONE);
        super.onAnimationEnd(animation, isReverse);
    }
}
