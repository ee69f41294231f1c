/*
 * Groups a fragment resolver, a container id and a NavController, with value equality over all
 * three. The container id is always the ypay_bottomsheet_container resource, so two settings
 * differ only through their resolver or controller.
 */
package ui.navigation;

import app.navigation.BottomSheetNavProvider;
import app.text.EnumUtils;
import io.lorlavex.acrostretch.R;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetNavigatorSettings {

    public final Function0<DialogFragment> navFragmentResolver;
    public final int bottomSheetContainerId;
    public final NavController navController;

    public BottomSheetNavigatorSettings(BottomSheetNavProvider bottomSheetNavProvider, NavController navController) {
        // The provider must also implement Function0, otherwise this cast throws
        // ClassCastException.
        this.navFragmentResolver = (Function0) bottomSheetNavProvider;
        this.bottomSheetContainerId = R.id.ypay_bottomsheet_container;
        this.navController = navController;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomSheetNavigatorSettings)) {
            return false;
        }
        BottomSheetNavigatorSettings bottomSheetNavigatorSettings = (BottomSheetNavigatorSettings) obj;
        // Resolver and controller are compared with areEqual, which uses their own equals methods
        // and treats two nulls as equal.
        if (Intrinsics.areEqual(this.navFragmentResolver, bottomSheetNavigatorSettings.navFragmentResolver) && this.bottomSheetContainerId == bottomSheetNavigatorSettings.bottomSheetContainerId && Intrinsics.areEqual(this.navController, bottomSheetNavigatorSettings.navController)) {
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Uses the same three fields as equals, so equal settings hash alike.
        return this.navController.hashCode() + EnumUtils.combineHash(this.bottomSheetContainerId, this.navFragmentResolver.hashCode() * 31, 31);
    }

    public String toString() {
        return "BottomSheetNavigatorSettings(navFragmentResolver=" + this.navFragmentResolver + ", bottomSheetContainerId=" + this.bottomSheetContainerId + ", navController=" + this.navController + ')';
    }
}
