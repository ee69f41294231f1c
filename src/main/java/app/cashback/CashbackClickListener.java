/*
 * Closes the cashback screen on click. Each click gets the fragment's view model, logs
 * CashbackCloseScreen through its metrica handler and then calls its router's goBack. Branch 0 and
 * the default branch run the same steps, so every action value closes the screen the same way.
 */
package app.cashback;

import android.view.View;

import com.yandex.pay.base.presentation.features.cashbackinfo.CashbackFragment;

import app.analytics.CashbackCloseScreen;
import kotlin.jvm.internal.Intrinsics;

public final class CashbackClickListener implements View.OnClickListener {
    /**
     * The fragment is kept, not its view model, so getViewModel is called again on every click.
     */
    public final CashbackFragment fragment;
    public final int action;

    public CashbackClickListener(CashbackFragment fragment, int action){
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        CashbackFragment cashbackFragment = fragment;
        switch (i) {
            case 0:
                // checkNotNullParameter throws on a null fragment before anything is logged or any
                // navigation starts.
                Intrinsics.checkNotNullParameter(cashbackFragment, "this$0");
                CashbackViewModel cashbackViewModel = cashbackFragment.getViewModel();
                // The close event is logged before router.goBack(), so the event goes out before
                // navigation.
                cashbackViewModel.metrica.handle(CashbackCloseScreen.INSTANCE);
                cashbackViewModel.router.goBack();
                return;
            default:
                Intrinsics.checkNotNullParameter(cashbackFragment, "this$0");
                CashbackViewModel cashbackViewModel2 = cashbackFragment.getViewModel();
                cashbackViewModel2.metrica.handle(CashbackCloseScreen.INSTANCE);
                cashbackViewModel2.router.goBack();
                return;
        }
    }
}
