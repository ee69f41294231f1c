/*
 * Handles a click on the error screen by calling retry on the fragment's view model, cast to
 * ErrorViewModel. ErrorViewModel inherits retry from StoreViewModel, so each click sends the
 * router back.
 */
package app.error;

import android.view.View;

import com.yandex.pay.base.presentation.features.error.ErrorFragment;

public final class ErrorRetryClickListener implements View.OnClickListener {
    public final int kind;
    public final ErrorFragment fragment;

    public ErrorRetryClickListener(ErrorFragment errorFragment, int i) {
        this.kind = i;
        this.fragment = errorFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so the value of kind does not change what a click
        // does.
        switch (this.kind) {
            case 0:
                ((ErrorViewModel) this.fragment.getViewModel()).retry();
                return;
            default:
                ((ErrorViewModel) this.fragment.getViewModel()).retry();
                return;
        }
    }
}
