/*
 * Connection listener created by BillingConnector for each new billing client. Its constructor
 * keeps only the utils provider.
 */
package billing;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.yandex.metrica.impl.ob.i_2;
import com.yandex.metrica.impl.ob.j_2;

import java.util.LinkedHashSet;

import utils.UtilsProvider;

import kotlin.jvm.internal.Intrinsics;

public final class BillingStateListener implements BillingClientStateListener {
    public final j_2 utils;

    /**
     * A null config or utilsProvider throws here. billingClient is neither checked nor kept.
     */
    public BillingStateListener(i_2 config, BillingClient billingClient, UtilsProvider utilsProvider) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(utilsProvider, "utilsProvider");
        new Handler(Looper.getMainLooper());
        new LinkedHashSet<>();
        this.utils = utilsProvider;
    }
}
