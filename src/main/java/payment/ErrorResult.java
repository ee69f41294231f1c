/*
 * Side effect carrying a failure's Throwable. toString labels it Error rather than with the class
 * name, and hashCode needs a non-null exception.
 */
package payment;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult implements ConfirmSideEffect {
    public final Throwable exception;

    public ErrorResult(Throwable th) {
        this.exception = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        // Throwable keeps Object's identity equals, so unless a subclass overrides it, two results
        // match only for the same exception object or two nulls.
        if (!Intrinsics.areEqual(this.exception, ((ErrorResult) obj).exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(exception=" + this.exception + ')';
    }
}
