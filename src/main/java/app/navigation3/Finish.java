/*
 * Command that ends the flow, handing its PaymentResult to finishWithResult. Equality compares
 * results with null-tolerant areEqual.
 */
package app.navigation3;

import android.os.Parcelable;

import pay.token.PaymentResult;

import kotlin.jvm.internal.Intrinsics;

public final class Finish implements Command {
    public final Parcelable result;

    public Finish(PaymentResult result) {
        this.result = result;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Finish)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.result, ((Finish)other).result)) {
            return false;
        }
        return true;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // The hash is the result's own hash, so equal results give equal hashes.
        return this.result.hashCode();
    }

    @Override  // java.lang.Object
    public final String toString() {
        return "Finish(result=" + this.result + ")";
    }
}
