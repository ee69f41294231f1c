/*
 * Focus listener for the add-card fragment. Whenever a watched view gains focus, it launches a
 * collection on the fragment's AddCardStoreViewModel. The type chosen at construction decides the
 * collector: 0 uses a CollectCompletion and any other value an EmitFailure. Losing focus does
 * nothing.
 */
package addcard;

import android.view.View;

import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.AddCardFragment;

import app.cardform.CollectCompletion;
import app.cardform.EmitFailure;
import app.image2.PipelineUtils;

import kotlin.jvm.internal.Intrinsics;


public final class CardFocusListener implements android.view.View.OnFocusChangeListener {

    /**
     * Selects the branch in onFocusChange; only 0 gets its own case.
     */
    public final int type;
    public final AddCardFragment fragment;

    public CardFocusListener(AddCardFragment fragment, int type) {

        this.type = type;

        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (type) {

            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                if (hasFocus) {
                    AddCardStoreViewModel viewModel = fragment.provideViewModel();
                    PipelineUtils.launchCollect(viewModel, new CollectCompletion(viewModel));
                }
                return;

            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                if (hasFocus) {
                    AddCardStoreViewModel storeViewModel = fragment.provideViewModel();
                    PipelineUtils.launchCollect(storeViewModel, new EmitFailure(storeViewModel));
                }
                return;
        }
    }
}
