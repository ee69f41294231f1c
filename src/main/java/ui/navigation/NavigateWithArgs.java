/*
 * Navigation action to a numeric destination with an optional Bundle and optional NavOptions; none
 * of the arguments is checked, so both may be null.
 */
package ui.navigation;

import android.os.Bundle;

import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateWithArgs implements NavAction {

    public final int destinationId;
    public final Bundle arguments;
    public final NavOptions navOptions;

    public NavigateWithArgs(int destinationId, Bundle arguments, NavOptions navOptions) {
        this.destinationId = destinationId;
        this.arguments = arguments;
        this.navOptions = navOptions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateWithArgs)) {
            return false;
        }
        NavigateWithArgs navigateWithArgs = (NavigateWithArgs) obj;
        int otherId = navigateWithArgs.destinationId;
        if (this.destinationId != otherId) {
            return false;
        }
        // Bundle does not override equals, so two bundles with identical contents compare unequal
        // unless they are the same object, and then the actions are unequal too.
        if (!Intrinsics.areEqual(this.arguments, navigateWithArgs.arguments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navOptions, navigateWithArgs.navOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (id*31 + bundle)*31 + navOptions with null counting as 0, where a Bundle
        // contributes its identity hash.
        int hashCode = Integer.hashCode(this.destinationId) * 31;
        Bundle bundle = this.arguments;
        int hashCode2 = (hashCode + (bundle == null ? 0 : bundle.hashCode())) * 31;
        NavOptions options = this.navOptions;
        return hashCode2 + (options != null ? options.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Printed with the NavLocal prefix.
        return "NavLocal(id=" + this.destinationId + ", bundle=" + this.arguments + ", navOptions=" + this.navOptions + ')';
    }
}
