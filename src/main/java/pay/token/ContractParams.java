/*
 * Pairs a session wrapper with a token request to form the input that
 * PayTokenContract.createIntent receives. Equality and hashing cover both fields.
 */
package pay.token;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContractParams {
    @NotNull
    public final SessionWrapper session;

    @NotNull
    public final TokenRequest tokenData;

    public ContractParams(@NotNull SessionWrapper session, @NotNull TokenRequest tokenData) {

        this.session = session;
        this.tokenData = tokenData;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractParams)) {
            return false;
        }

        ContractParams that = (ContractParams) other;
        // Neither SessionWrapper nor TokenRequest overrides equals. Two params are therefore equal
        // only when they share the same wrapper and token request objects.
        if (!Intrinsics.areEqual(this.session, that.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenData, that.tokenData)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.session.hashCode();
        // Combines the two hashes with the usual multiplier 31. This stays consistent with equals
        // because both methods use the same two fields.
        return this.tokenData.hashCode() + (result * 31);
    }

    @NotNull
    @Override
    public String toString() {
        // The label differs from the class name, so log searches must use this text.
        StringBuilder builder = new StringBuilder("YPayContractParams(session=");
        builder.append(this.session);
        builder.append(", tokenData=");
        builder.append(this.tokenData);
        builder.append(')');

        return builder.toString();
    }
}
