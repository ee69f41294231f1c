/*
 * Navigation action holding a required root link and optional NavOptions, with value equality over
 * both.
 */
package ui.navigation;

import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;

public final class RestartFlow implements NavAction {

    public final String rootLink;
    public final NavOptions navOptions;

    public RestartFlow(String rootLink, NavOptions navOptions) {
        // A null rootLink is rejected here, so equals and hashCode can use it without null checks.
        Intrinsics.checkNotNullParameter(rootLink, "rootLink");
        this.rootLink = rootLink;
        this.navOptions = navOptions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestartFlow)) {
            return false;
        }
        RestartFlow restartFlow = (RestartFlow) obj;
        // Two actions with the same link whose navOptions are both null compare equal.
        if (Intrinsics.areEqual(this.rootLink, restartFlow.rootLink)) {
            if (Intrinsics.areEqual(this.navOptions, restartFlow.navOptions)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // The result is rootLink.hashCode()*31 plus the options hash, or plus 0 when navOptions is
        // null.
        int hashCode2 = this.rootLink.hashCode() * 31;
        NavOptions options = this.navOptions;
        if (options == null) {
            hashCode = 0;
        } else {
            hashCode = options.hashCode();
        }
        return hashCode2 + hashCode;
    }

    @Override
    public String toString() {
        return "RestartFlow(rootLink=" + this.rootLink + ", navOptions=" + this.navOptions + ')';
    }
}
