/*
 * View model for the cashback screen, built on StoreViewModel with CashbackState.INSTANCE as its
 * starting state. The constructor rejects null arguments and keeps the limits holder and the
 * analytics handler in fields. CashbackClickListener reads that handler to log the close event.
 * The constructor then starts a CashbackItemsMapper collection bound to this view model.
 */
package app.cashback;

import androidx.lifecycle.SavedStateHandle;

import app.store2.StoreViewModel;
import app.flow3.StoreConfig;
import app.navigation3.Navigator;
import app.pay.analytics.RequestHandler;
import app.image2.PipelineUtils;
import cashback2.ButtonCashbackHolder;
import cashbackmodel.CashbackState;
import kotlin.jvm.internal.Intrinsics;

public final class CashbackViewModel extends StoreViewModel<CashbackState, Object> {
    public final ButtonCashbackHolder cashbackLimitsUseCase;
    public final RequestHandler metrica;

    public CashbackViewModel(StoreConfig storeConfig, SavedStateHandle savedStateHandle, Navigator navigator, ButtonCashbackHolder buttonCashbackHolder, RequestHandler requestHandler) {
        // Java requires super to run first, so the parent receives storeConfig and navigator
        // before the null checks below.
        super(CashbackState.INSTANCE, storeConfig, navigator);
        Intrinsics.checkNotNullParameter(storeConfig, "storeConfig");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(navigator, "router");
        Intrinsics.checkNotNullParameter(buttonCashbackHolder, "getCashbackLimitsUseCase");
        Intrinsics.checkNotNullParameter(requestHandler, "metrica");
        this.cashbackLimitsUseCase = buttonCashbackHolder;
        this.metrica = requestHandler;
        // This runs after both fields are assigned, so the collector gets a view model that is
        // fully set up.
        PipelineUtils.launchCollect(this, new CashbackItemsMapper(this, null));
    }
}
