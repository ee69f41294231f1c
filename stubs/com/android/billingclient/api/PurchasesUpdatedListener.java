package com.android.billingclient.api;

/** Stand-in for Play Billing's purchase-update listener (the library is not served here). */
public interface PurchasesUpdatedListener {
}
