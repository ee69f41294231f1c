/*
 * BillingViewModel value holding a possibly null BankLogo. Equality, hashing and toString all go
 * through that one field.
 */
package app.ui3;

import app.cards.BankLogo;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessContent implements BillingViewModel {

    public final BankLogo bankLogo;

    public SuccessContent(BankLogo bankLogo) {
        this.bankLogo = bankLogo;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof SuccessContent)) {
            return false;
        }
        SuccessContent other = (SuccessContent) that;
        if (!Intrinsics.areEqual(this.bankLogo, other.bankLogo)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        BankLogo bankLogo = this.bankLogo;
        // A null logo hashes to 0, so two SuccessContent instances with null logos hash alike and
        // compare equal.
        return bankLogo == null ? 0 : bankLogo.hashCode();
    }

    @Override
    public final String toString() {
        return "SuccessContent(bankLogo=" + this.bankLogo + ')';
    }
}
