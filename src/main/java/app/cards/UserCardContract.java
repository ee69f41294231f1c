/*
 * Pairs a card's UserCardInfo with an int accessory state. Both are checked when the contract is
 * built, and both take part in equality and hashing. Two contracts for the same card with
 * different accessory states are unequal.
 */
package app.cards;

import com.facebook.react.uimanager.events.o_2;

import util.HashUtils;

import runtime.ArgumentChecks;
import kotlin.jvm.internal.Intrinsics;

public final class UserCardContract implements ContractType, CardContract {

    public final UserCardInfo stateView;
    public final int accessoryState;

    public UserCardContract(UserCardInfo stateView, int i) {
        super();
        Intrinsics.checkNotNullParameter(stateView, "stateView");
        // The int goes through ArgumentChecks.checkEnumParameter under the name accessoryState
        // before it is stored.
        ArgumentChecks.checkEnumParameter(i, "accessoryState");
        this.stateView = stateView;
        this.accessoryState = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCardContract)) {
            return false;
        }
        UserCardContract other = (UserCardContract) obj;
        return Intrinsics.areEqual(this.stateView, other.stateView) && this.accessoryState == other.accessoryState;
    }

    @Override
    public int hashCode() {
        // Hash is 31 times the card info hash plus HashUtils.hashInt of the accessory state. It
        // uses the same two fields that equals compares.
        return HashUtils.hashInt(this.accessoryState) + this.stateView.hashCode() * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UserCardContract(stateView=");
        sb.append(this.stateView);
        sb.append(", accessoryState=");
        sb.append(o_2.w(this.accessoryState));
        sb.append(')');
        return sb.toString();
    }
}
