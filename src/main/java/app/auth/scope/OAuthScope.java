/*
 * Wraps a set as a value object whose equality, hash code and text all come from that set.
 */
package app.auth.scope;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class OAuthScope {

    public final Set value;

    public OAuthScope(Set set) {
        this.value = set;
    }

    public final boolean equals(Object object) {
        if (!(object instanceof OAuthScope)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two scopes compare equal exactly when their sets
        // are equal, both null included.
        return Intrinsics.areEqual(this.value, ((OAuthScope) object).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "OAuthScope(value=" + this.value + ")";
    }
}
