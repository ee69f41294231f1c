/*
 * Task that, when executed, builds a Play Billing client for the context from utilsProvider and
 * starts its connection. Each execute makes a new client, which is passed with config and
 * utilsProvider to a BillingStateListener.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.yandex.metrica.impl.ob.i_2;

import billing2.SafeRunnable;
import utils.UtilsProvider;

import kotlin.jvm.internal.Intrinsics;

public final class BillingConnector extends SafeRunnable {
    public final UtilsProvider utilsProvider;
    public final i_2 config;

    public BillingConnector(UtilsProvider utilsProvider, i_2 config) {
        this.utilsProvider = utilsProvider;
        this.config = config;
    }

    @Override
    public final void execute() {
        UtilsProvider utilsProvider = this.utilsProvider;
        BillingClient build = BillingClient.newBuilder(UtilsProvider.getContext(utilsProvider)).setListener((PurchasesUpdatedListener) new PurchaseUpdateListener()).enablePendingPurchases().build();
        // A null result from build fails here, before a connection is attempted.
        Intrinsics.checkNotNullExpressionValue(build, "BillingClient\n          \u2026                 .build()");
        // startConnection returns at once, and the outcome is reported to the listener later.
        build.startConnection((BillingClientStateListener) new BillingStateListener(this.config, build, utilsProvider));
    }
}
