package com.android.billingclient.api;

import android.content.Context;

/**
 * Stand-in for Play Billing's client (the library is not served here): a client built for a context
 * and a purchase listener, which connects to the store's billing service (BillingService, a
 * stand-in).
 */
public final class BillingClient {
    public final Context context;
    public final PurchasesUpdatedListener listener;
    public final boolean pendingPurchases;

    private BillingClient(Context context, PurchasesUpdatedListener listener, boolean pendingPurchases) {
        this.context = context;
        this.listener = listener;
        this.pendingPurchases = pendingPurchases;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Connects to the store's billing service, which tells the state listener of the connection. */
    public void startConnection(BillingClientStateListener listener) {
        BillingService.connect(this, listener);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener, pendingPurchases);
        }
    }
}
