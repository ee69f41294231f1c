/*
 * Command for navigating to an id within the current graph, with an optional argument bundle and
 * optional NavOptions. When the options are null, the router substitutes slide animations without
 * popUpTo. Equality and hash cover all three fields.
 */
package app.navigation3;

import android.os.Bundle;

import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;

public final class NavLocal implements Command {
    public final int id;
    public final Bundle bundle;
    public final NavOptions navOptions;

    public NavLocal(int id, Bundle bundle, NavOptions navOptions) {
        super();
        this.id = id;
        this.bundle = bundle;
        this.navOptions = navOptions;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof NavLocal)) {
            return false;
        }
        if(this.id != ((NavLocal)other).id) {
            return false;
        }
        // Bundle defines no value equality of its own, so two bundles match only when they are the
        // same object.
        if(!Intrinsics.areEqual(this.bundle, ((NavLocal)other).bundle)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.navOptions, ((NavLocal)other).navOptions)) {
            return false;
        }
        return true;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        int hash = Integer.hashCode(this.id) * 0x1F;
        Bundle bundle = this.bundle;
        int bundleHash = bundle == null ? 0 : bundle.hashCode();
        // Null fields count as 0 in a 31-based combination. For example, id 2 with a null bundle
        // and null options gives (2*31+0)*31+0 = 1922.
        return (hash + bundleHash) * 0x1F + (this.navOptions == null ? 0 : this.navOptions.hashCode());
    }

    @Override  // java.lang.Object
    public final String toString() {
        return "NavLocal(id=" + this.id + ", bundle=" + this.bundle + ", navOptions=" + this.navOptions + ")";
    }
}
