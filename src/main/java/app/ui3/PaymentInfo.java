/*
 * Payment state value carrying the order sum as text, its Currency2 and an int payment step. The
 * step is validated through ArgumentChecks.checkPaymentStep in both the constructor and copy. copy
 * keeps the sum and currency and replaces only the step. Equality compares all three fields, and
 * toString renders the step through PaymentStepFormatter.
 */
package app.ui3;

import app.model.Currency2;

import checks.ArgumentChecks;
import kotlin.jvm.internal.Intrinsics;

import formatting.PaymentStepFormatter;

import util.HashUtils;

public final class PaymentInfo implements StateReducer {

    public final Currency2 currencyCode;

    /**
     * The step must pass ArgumentChecks.checkPaymentStep, and its printed form comes from
     * PaymentStepFormatter rather than the raw int.
     */
    public final int paymentStep;

    public final String orderSum;

    public PaymentInfo(String orderSum, Currency2 currencyCode, int paymentStep) {
        Intrinsics.checkNotNullParameter(orderSum, "orderSum");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        ArgumentChecks.checkPaymentStep(paymentStep, "paymentStep");
        this.orderSum = orderSum;
        this.currencyCode = currencyCode;
        this.paymentStep = paymentStep;
    }

    /**
     * The null checks on the original's fields repeat the constructor's checks, and the new step
     * is checked both here and again in the constructor.
     */
    public static PaymentInfo copy(PaymentInfo original, int paymentStep) {
        String orderSum = original.orderSum;
        Intrinsics.checkNotNullParameter(orderSum, "orderSum");
        Currency2 currencyCode = original.currencyCode;
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        ArgumentChecks.checkPaymentStep(paymentStep, "paymentStep");
        return new PaymentInfo(orderSum, currencyCode, paymentStep);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentInfo)) {
            return false;
        }
        PaymentInfo other = (PaymentInfo) o;
        if (!Intrinsics.areEqual(this.orderSum, other.orderSum)) {
            return false;
        }
        // Currency2 is compared by reference rather than with equals.
        if (this.currencyCode != other.currencyCode) {
            return false;
        }
        return this.paymentStep == other.paymentStep;
    }

    @Override
    public final int hashCode() {
        // HashUtils.hashInt hashes the step, while the sum and then the currency feed the 31-based
        // mix added to it.
        return HashUtils.hashInt(this.paymentStep)
                + ((this.currencyCode.hashCode()
                + (this.orderSum.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String paymentStep = PaymentStepFormatter.format(this.paymentStep);
        return "PaymentInfo("
                + "orderSum=" + this.orderSum + ", "
                + "currencyCode=" + this.currencyCode + ", "
                + "paymentStep=" + paymentStep + ')';
    }
}
