package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the wallet API's payments client (Play services wallet, not served to this build).
 * There is no wallet service on this machine, so the readiness check answers false, through a real
 * Task as the library does.
 */
public class PaymentsClient {
    PaymentsClient(Activity activity, Wallet.WalletOptions options) {
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }
}
