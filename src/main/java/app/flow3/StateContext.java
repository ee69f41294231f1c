/*
 * Wraps one non-null state object as a value, so two instances are equal and hash alike exactly
 * when their states are equal.
 */
package app.flow3;

import kotlin.jvm.internal.Intrinsics;

public final class StateContext {
    public final Object state;

    public StateContext(Object object) {
        // The null check protects hashCode, which calls state.hashCode() with no guard of its own.
        Intrinsics.checkNotNullParameter(object, "state");
        this.state = object;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StateContext)) {
            return false;
        }
        StateContext stateContext = (StateContext)object;
        boolean bl = Intrinsics.areEqual(this.state, stateContext.state);
        if (!bl) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "StateContext(state=" + this.state + ")";
    }
}
