package app.authflow;

import androidx.activity.result.ActivityResultCallback;

import app.image2.PipelineUtils;

import results.AuthResultHolder;

public final class ActivityResultHandler implements ActivityResultCallback {
    // Selects which coroutine handles the delivered result.
    public final int variant;
    public final AuthViewModel viewModel;

    public ActivityResultHandler(AuthViewModel authViewModel, int i2) {
        this.variant = i2;
        this.viewModel = authViewModel;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Variant 0 starts PaymentStatusCoroutine, and every other value starts
        // PaymentCompletionCoroutine. Both receive the holder's value. obj must be an
        // AuthResultHolder, otherwise the cast throws.
        switch (this.variant) {
            case 0:
                AuthResultHolder authResultHolder = (AuthResultHolder) obj;
                AuthViewModel authViewModel = this.viewModel;
                PipelineUtils.launchCollect(authViewModel, new PaymentStatusCoroutine(authResultHolder.value, authViewModel, null));
                return;
            default:
                AuthResultHolder authResultHolder2 = (AuthResultHolder) obj;
                AuthViewModel authViewModel2 = this.viewModel;
                PipelineUtils.launchCollect(authViewModel2, new PaymentCompletionCoroutine(authResultHolder2.value, authViewModel2, null));
                return;
        }
    }
}
