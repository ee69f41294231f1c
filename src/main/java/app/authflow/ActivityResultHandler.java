package app.authflow;

import androidx.activity.result.ActivityResultCallback;

import app.image2.PipelineUtils;

import kotlin.Result;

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
        // PaymentCompletionCoroutine. Both receive the Result the sign-in contract gives. obj
        // must be a kotlin.Result, otherwise the cast throws.
        switch (this.variant) {
            case 0:
                Result authResultHolder = (Result) obj;
                AuthViewModel authViewModel = this.viewModel;
                PipelineUtils.launchCollect(authViewModel, new PaymentStatusCoroutine(authResultHolder, authViewModel, null));
                return;
            default:
                Result authResultHolder2 = (Result) obj;
                AuthViewModel authViewModel2 = this.viewModel;
                PipelineUtils.launchCollect(authViewModel2, new PaymentCompletionCoroutine(authResultHolder2, authViewModel2, null));
                return;
        }
    }
}
