/*
 * Immutable view state for an order summary item: a summary state code, an optional merchant name,
 * currency, order sum text, clickability and product count. EMPTY is the blank preset, with state
 * 2, no merchant, RUB, an empty sum and zero products. copy$default rebuilds an instance from a
 * bit mask, and equals, hashCode and toString cover all six fields.
 */
package app.summary;

import app.model.Currency2;

import util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryItemStateView {
    public static final SummaryItemStateView EMPTY = new SummaryItemStateView(2, null, Currency2.RUB, "", false, 0);
    public final int summaryState;
    public final String merchantName;
    public final Currency2 currencyCode;
    public final String orderSum;
    public final boolean isClickable;
    public final int countProducts;

    /**
     * merchantName may be null, while currencyCode and orderSum are checked to be non-null.
     * summaryState is passed to ro.a_2.u before any field is set.
     */
    public SummaryItemStateView(int summaryState, String merchantName, Currency2 currencyCode, String orderSum, boolean isClickable, int countProducts) {
        ro.a_2.u(summaryState, "summaryState");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(orderSum, "orderSum");
        this.summaryState = summaryState;
        this.merchantName = merchantName;
        this.currencyCode = currencyCode;
        this.orderSum = orderSum;
        this.isClickable = isClickable;
        this.countProducts = countProducts;
    }

    // Fields whose bit is not set in the mask are taken from the arguments; the others are copied from the source.
    public static SummaryItemStateView copy$default(
        SummaryItemStateView source, int newSummaryState, boolean newIsClickable, int mask) {
        // Example: mask 0x3E sets every bit except 1, so only summaryState comes from
        // newSummaryState. Mask 0x2F clears only 0x10, so only isClickable is replaced.
        int summaryState = (mask & 1) != 0 ? source.summaryState : newSummaryState;
        // Only summaryState and isClickable have arguments. A clear bit for merchantName,
        // currencyCode, orderSum or countProducts yields null or 0 rather than a caller value.
        String merchantName = (mask & 2) != 0 ? source.merchantName : null;
        Currency2 currencyCode;
        if ((mask & 4) != 0) {
            currencyCode = source.currencyCode;
        } else {
            currencyCode = null;
        }
        String orderSum;
        if ((mask & 8) != 0) {
            orderSum = source.orderSum;
        } else {
            orderSum = null;
        }
        boolean isClickable = (mask & 0x10) != 0 ? source.isClickable : newIsClickable;
        int countProducts = (mask & 0x20) != 0 ? source.countProducts : 0;

        ro.a_2.u(summaryState, "summaryState");
        // A clear bit 4 or 8 leaves currencyCode or orderSum null, so these checks fail unless the
        // mask sets both bits.
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(orderSum, "orderSum");
        return new SummaryItemStateView(summaryState, merchantName, currencyCode, orderSum, isClickable, countProducts);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SummaryItemStateView)) {
            return false;
        }
        SummaryItemStateView that = (SummaryItemStateView) other;
        if (!(this.summaryState == that.summaryState)) {
            return false;
        }
        if (!Intrinsics.areEqual(merchantName, that.merchantName)) {
            return false;
        }
        // currencyCode is compared by reference rather than with equals, so only the same
        // Currency2 instance matches.
        if (!(currencyCode == that.currencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(orderSum, that.orderSum)) {
            return false;
        }
        if (!(isClickable == that.isClickable)) {
            return false;
        }
        if (!(countProducts == that.countProducts)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the six fields with the usual 31 multiplier, starting from HashUtils.hashInt of
        // summaryState. A null merchantName contributes 0, which matches equals treating two nulls
        // as equal.
        int result = HashUtils.hashInt(summaryState);
        result = ((31 * result) + (merchantName == null ? 0 : merchantName.hashCode()));
        result = ((31 * result) + currencyCode.hashCode());
        result = ((31 * result) + orderSum.hashCode());
        result = ((31 * result) + (isClickable ? 1 : 0));
        return ((31 * result) + Integer.hashCode(countProducts));
    }

    public String toString() {
        return "SummaryItemStateView(summaryState=" + ro.a_2.C(summaryState) + ", merchantName=" +
            merchantName + ", currencyCode=" + currencyCode + ", orderSum=" + orderSum +
            ", isClickable=" + isClickable + ", countProducts=" + countProducts + ")";
    }

}
