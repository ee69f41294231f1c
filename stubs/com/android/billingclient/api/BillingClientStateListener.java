package com.android.billingclient.api;

/** Stand-in for Play Billing's connection-state listener (the library is not served here). */
public interface BillingClientStateListener {
}
