/*
 * Failed ConfirmState wrapping a Throwable. equals and hashCode both go through that throwable,
 * which hashCode requires to be non-null.
 */
package payment;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorThrowableResult implements ConfirmState {
    public final Throwable throwable;

    public ErrorThrowableResult(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorThrowableResult)) {
            return false;
        }
        // Equality falls back to the throwable's own equals, which for Throwable is identity
        // unless a subclass overrides it.
        if (!Intrinsics.areEqual(this.throwable, ((ErrorThrowableResult) obj).throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(throwable=" + this.throwable + ')';
    }
}
