/*
 * Purchases listener that BillingConnector attaches to each BillingClient it builds.
 */
package billing;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
}
