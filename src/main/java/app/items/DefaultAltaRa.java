/*
 * Payments item wrapping one AltaRaContract. Its equality, hash and string form all come from that
 * contract.
 */
package app.items;

import app.cards.AltaRaContract;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultAltaRa implements PaymentsItem {
    public final AltaRaContract altaRaContract;

    public DefaultAltaRa(AltaRaContract altaRaContract) {
        this.altaRaContract = altaRaContract;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultAltaRa)) {
            return false;
        }
        return Intrinsics.areEqual(this.altaRaContract, ((DefaultAltaRa) obj).altaRaContract);
    }

    public final int hashCode() {
        // Delegates to the contract's hash, so items with equal contracts hash equally and stay
        // consistent with equals.
        return this.altaRaContract.hashCode();
    }

    public final String toString() {
        return "DefaultAltaRa(altaRaContract=" + this.altaRaContract + ")";
    }
}
