/*
 * Successful ConfirmState carrying the token details as a PropertyGroup, printed under the shorter
 * label Success.
 */
package payment;

import details.PropertyGroup;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult implements ConfirmState {
    public final PropertyGroup tokenDetails;

    public SuccessResult(PropertyGroup propertyGroup) {
        this.tokenDetails = propertyGroup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        // Equality and hashing both delegate to PropertyGroup, so two results match exactly when
        // their details do.
        if (!Intrinsics.areEqual(this.tokenDetails, ((SuccessResult) obj).tokenDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // tokenDetails must be non-null here, or this call throws.
        return this.tokenDetails.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(tokenDetails=" + this.tokenDetails + ')';
    }
}
