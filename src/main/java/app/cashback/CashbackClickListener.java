package app.cashback;

import android.view.View;

import com.yandex.pay.base.presentation.features.cashbackinfo.CashbackFragment;

import kr.t_2;

import app.analytics.CashbackCloseScreen;
import ro.b_2;

public final class CashbackClickListener implements View.OnClickListener {
    public final CashbackFragment fragment;
    public final int action;

    public CashbackClickListener(CashbackFragment fragment, int action){
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Both branches do the same work, so action only selects between identical paths.
     */
    @Override
    public final void onClick(View view) {
        int i = action;
        CashbackFragment cashbackFragment = fragment;
        switch (i) {
            case 0:
                t_2[] kPropertyArr = CashbackFragment.bindingProperties;
                b_2.p(cashbackFragment, "this$0");
                CashbackViewModel cashbackViewModel = (CashbackViewModel) cashbackFragment.viewModel.getValue();
                // The close event is logged before router.b(), so the event goes out before
                // navigation.
                cashbackViewModel.metrica.handle(CashbackCloseScreen.INSTANCE);
                cashbackViewModel.router.b();
                return;
            default:
                t_2[] kPropertyArr2 = CashbackFragment.bindingProperties;
                b_2.p(cashbackFragment, "this$0");
                CashbackViewModel cashbackViewModel2 = (CashbackViewModel) cashbackFragment.viewModel.getValue();
                cashbackViewModel2.metrica.handle(CashbackCloseScreen.INSTANCE);
                cashbackViewModel2.router.b();
                return;
        }
    }
}
