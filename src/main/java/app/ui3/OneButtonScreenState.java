/*
 * Immutable value holding the three parts of the one-button screen: user details, content and
 * payment state. The constructor rejects null for any part. copy$default builds a changed copy,
 * taking each field from the original where the mask bit is set. equals, hashCode and toString
 * cover all three fields, in the same order.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

public final class OneButtonScreenState {

    public final BillingViewModel contentState;

    public final StateReducer paymentState;

    public final UserDetailsState userDetailsState;

    public OneButtonScreenState(
            UserDetailsState userDetailsState,
            BillingViewModel contentState,
            StateReducer paymentState
    ) {
        Intrinsics.checkNotNullParameter(userDetailsState, "userDetailsState");
        Intrinsics.checkNotNullParameter(contentState, "contentState");
        Intrinsics.checkNotNullParameter(paymentState, "paymentState");
        this.userDetailsState = userDetailsState;
        this.contentState = contentState;
        this.paymentState = paymentState;
    }

    /**
     * The parameters have the narrower UserDetails and SuccessContent types, but masked fields
     * fall back to the original's wider types. Example: mask 6 (bits 2 and 4) takes contentState
     * and paymentState from the original and only userDetailsState from the argument.
     */
    public static OneButtonScreenState copy$default(OneButtonScreenState original, UserDetails userDetailsState, SuccessContent contentState, StateReducer paymentState, int mask) {
        BillingViewModel contentState2;
        UserDetailsState userDetailsState2;
        // each set bit in mask takes that field from the original instead of the argument
        if ((mask & 1) != 0) {
            userDetailsState2 = original.userDetailsState;
        } else {
            userDetailsState2 = userDetailsState;
        }
        if ((mask & 2) != 0) {
            contentState2 = original.contentState;
        } else {
            contentState2 = contentState;
        }
        if ((mask & 4) != 0) {
            paymentState = original.paymentState;
        }

        // original.getClass() throws on a null original, even when mask is 0 and no field was read
        // from it.
        original.getClass();
        Intrinsics.checkNotNullParameter(userDetailsState2, "userDetailsState");
        Intrinsics.checkNotNullParameter(contentState2, "contentState");
        Intrinsics.checkNotNullParameter(paymentState, "paymentState");
        return new OneButtonScreenState(userDetailsState2, contentState2, paymentState);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof OneButtonScreenState)) {
            return false;
        }
        OneButtonScreenState other = (OneButtonScreenState) that;
        if (!Intrinsics.areEqual(this.userDetailsState, other.userDetailsState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentState, other.contentState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentState, other.paymentState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier mix (userDetails*31 + content)*31 + payment, so swapping two
        // fields' values changes the hash.
        return this.paymentState.hashCode() + ((this.contentState.hashCode() + (this.userDetailsState.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "OneButtonScreenState(userDetailsState=" + this.userDetailsState + ", contentState=" + this.contentState + ", paymentState=" + this.paymentState + ')';
    }
}
