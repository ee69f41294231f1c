/*
 * An immutable UI state that holds just the session id and is compared and hashed through that id.
 */
package meltavia;

import app.text2.NonNullText;

import kotlin.jvm.internal.Intrinsics;

public final class AddCardMeltaViaUiState {
    public final NonNullText sessionId;

    public AddCardMeltaViaUiState(NonNullText sessionId) {
        // A null session id is rejected at construction, which lets hashCode call
        // sessionId.hashCode() without a check.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddCardMeltaViaUiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, ((AddCardMeltaViaUiState) other).sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AddCardMeltaViaUiState(sessionId=");
        // The id appears through its own toString inside AddCardMeltaViaUiState(sessionId=...).
        sb.append(this.sessionId);
        sb.append(')');
        return sb.toString();
    }
}
