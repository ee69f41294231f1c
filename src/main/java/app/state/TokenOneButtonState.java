/*
 * Wraps a non-null OneButtonScreenState as a ResultHandler state. Equality, hashing and text form
 * all use that one field. TokenScreenViewModel builds it as its initial state, and reduceState
 * replaces it.
 */
package app.state;

import app.ui3.OneButtonScreenState;
import app.ui3.ResultHandler;

import kotlin.jvm.internal.Intrinsics;

public final class TokenOneButtonState implements ResultHandler {

    public final OneButtonScreenState oneButtonScreenState;

    public TokenOneButtonState(OneButtonScreenState oneButtonScreenState) {
        super();
        // A null screen state is rejected here, so hashCode can dereference the field directly.
        Intrinsics.checkNotNullParameter(oneButtonScreenState, "oneButtonScreenState");
        this.oneButtonScreenState = oneButtonScreenState;
    }

    /**
     * Two wrappers are equal exactly when their screen states are equal.
     */
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TokenOneButtonState)) {
            return false;
        } else {
            TokenOneButtonState tokenOneButtonState = (TokenOneButtonState) object;
            return Intrinsics.areEqual(this.oneButtonScreenState, tokenOneButtonState.oneButtonScreenState);
        }
    }

    public int hashCode() {
        return this.oneButtonScreenState.hashCode();
    }

    /**
     * Text form shows the wrapped screen state.
     */
    public String toString() {
        StringBuilder sb2 = new StringBuilder("TokenOneButtonState(oneButtonScreenState=");
        sb2.append(this.oneButtonScreenState);
        sb2.append(')');
        return sb2.toString();
    }
}
