/*
 * Screen state made of user, bottom bar and content parts plus a hasConnections flag, with value
 * equality over all four fields. copy rebuilds a state from a template, and a bit mask chooses
 * which parts come from the template and which from the arguments. The three object fields must be
 * non-null, which both the constructor and copy check.
 */
package app.flow2;

import app.payment.ui.BottomBarState;
import app.payment.ui.PaymentContentState;
import app.payment.ui.UserState;

import app.settings.SettingsEnumNames;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenState {
    public final PaymentContentState contentState;
    public final boolean hasConnections;
    public final BottomBarState bottomBarState;
    public final UserState userState;

    public ScreenState(UserState userState, BottomBarState bottomBarState, PaymentContentState paymentContentState, boolean z) {
        Intrinsics.checkNotNullParameter(userState, "userState");
        Intrinsics.checkNotNullParameter(bottomBarState, "bottomBarState");
        Intrinsics.checkNotNullParameter(paymentContentState, "contentState");
        this.userState = userState;
        this.bottomBarState = bottomBarState;
        this.contentState = paymentContentState;
        this.hasConnections = z;
    }

    // each set bit of mask keeps the source state's value; without bit 8 hasConnections becomes false
    public static ScreenState copy(ScreenState screenState, UserState userState, BottomBarState bottomBarState, PaymentContentState paymentContentState, int mask) {
        // Example: mask 3 takes userState and bottomBarState from the template and uses the
        // contentState argument, and hasConnections comes out false because bit 8 is clear. Mask
        // 15 returns a state equal to the template.
        if ((mask & 1) != 0) {
            userState = screenState.userState;
        }
        if ((mask & 2) != 0) {
            bottomBarState = screenState.bottomBarState;
        }
        if ((mask & 4) != 0) {
            paymentContentState = screenState.contentState;
        }
        boolean z = (mask & 8) != 0 ? screenState.hasConnections : false;
        // A null argument is accepted only where its bit is set; otherwise this check throws
        // before any state is built.
        Intrinsics.checkNotNullParameter(userState, "userState");
        Intrinsics.checkNotNullParameter(bottomBarState, "bottomBarState");
        Intrinsics.checkNotNullParameter(paymentContentState, "contentState");
        return new ScreenState(userState, bottomBarState, paymentContentState, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState)) {
            return false;
        }
        ScreenState screenState = (ScreenState) obj;
        UserState userState = this.userState;
        UserState userState2 = screenState.userState;
        if (Intrinsics.areEqual(userState, userState2) && Intrinsics.areEqual(this.bottomBarState, screenState.bottomBarState) && Intrinsics.areEqual(this.contentState, screenState.contentState) && this.hasConnections == screenState.hasConnections) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This works out to user*29791 + bottom*961 + content*31, plus 1 when hasConnections is
        // set, in int arithmetic that may wrap. For example, all three hashes at zero with the
        // flag set give 1.
        return ((this.contentState.hashCode() + ((this.bottomBarState.hashCode() + (this.userState.hashCode() * 31)) * 31)) * 31) + (this.hasConnections ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(userState=");
        sb.append(this.userState);
        sb.append(", bottomBarState=");
        sb.append(this.bottomBarState);
        sb.append(", contentState=");
        sb.append(this.contentState);
        sb.append(", hasConnections=");
        return SettingsEnumNames.appendBoolAndChar(sb, this.hasConnections, ')');
    }
}
