package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the store's billing service that Play Billing's clients connect to (there is no
 * store here): it keeps each connected client with its state listener. Nothing is sold through it:
 * no client has a purchase.
 */
public final class BillingService {
    /** A connected client and the listener told of its connection. */
    public static final class Connection {
        public final BillingClient client;
        public final BillingClientStateListener listener;

        Connection(BillingClient client, BillingClientStateListener listener) {
            this.client = client;
            this.listener = listener;
        }
    }

    private static final List<Connection> connections = new ArrayList<>();

    private BillingService() {
    }

    static synchronized void connect(BillingClient client, BillingClientStateListener listener) {
        connections.add(new Connection(client, listener));
    }

    public static synchronized List<Connection> connections() {
        return new ArrayList<>(connections);
    }
}
