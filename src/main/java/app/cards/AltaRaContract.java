/*
 * Wraps one AltaRaStateView as a value that is both a ContractType and a CardContract. Equality,
 * hashing and text form all come from that single field, so two contracts built from equal state
 * views are interchangeable as map keys.
 */
package app.cards;

import altara.AltaRaStateView;

import kotlin.jvm.internal.Intrinsics;

public final class AltaRaContract implements ContractType, CardContract {

    public final AltaRaStateView altaRaInfo;

    public AltaRaContract(AltaRaStateView altaRaInfo) {
        this.altaRaInfo = altaRaInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AltaRaContract)) {
            return false;
        } else {
            AltaRaContract other = (AltaRaContract) obj;
            // Equal exactly when altaRaInfo is equal, which is why hashCode delegates to that
            // field alone.
            return Intrinsics.areEqual(this.altaRaInfo, other.altaRaInfo);
        }
    }

    /**
     * Matches equals by hashing the same single field.
     */
    public int hashCode() {
        return this.altaRaInfo.hashCode();
    }

    /**
     * The text form names the class and shows the wrapped state view.
     */
    public String toString() {
        return "AltaRaContract(altaRaInfo=" + this.altaRaInfo + ')';
    }
}
