/*
 * Immutable UI state holding a set of auth scopes. Two states are equal, and hash alike, when
 * their scope sets are equal. The text form prints an empty message, then the scopes wrapped as an
 * OAuthScope.
 */
package app.authflow;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AuthUiState {
    public final Set scopes;

    public AuthUiState(Set set) {
        this.scopes = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthUiState)) {
            return false;
        }
        AuthUiState authUiState = (AuthUiState) obj;
        authUiState.getClass();
        if (Intrinsics.areEqual("", "") && Intrinsics.areEqual(this.scopes, authUiState.scopes)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Set set = this.scopes;
        // This throws NullPointerException when scopes is null, because the constructor does not
        // check it.
        return set.hashCode() + 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthUiState(msg=");
        sb.append("");
        sb.append(", authScope=");
        sb.append(String.valueOf("OAuthScope(value=" + this.scopes + ")"));
        sb.append(")");
        return sb.toString();
    }
}
