/*
 * Command for opening a deep link as a new root chain. When navOptions is null, the router pops up
 * to and including the outermost graph of the current destination before navigating. rootLink is
 * required, and a non-null arg is merged into the link before it is parsed.
 */
package app.navigation3;

import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;

public final class NewRootChain implements Command {
    public final String rootLink;
    public final String arg;
    public final NavOptions navOptions;

    public NewRootChain(String rootLink, String arg, NavOptions navOptions) {
        Intrinsics.checkNotNullParameter(rootLink, "rootLink");
        this.rootLink = rootLink;
        this.arg = arg;
        this.navOptions = navOptions;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof NewRootChain)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.rootLink, ((NewRootChain)other).rootLink)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.arg, ((NewRootChain)other).arg)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.navOptions, ((NewRootChain)other).navOptions)) {
            return false;
        }
        return true;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        int hash = this.rootLink.hashCode() * 0x1F;
        String arg = this.arg;
        // For rootLink hash h with arg and navOptions null, this gives (31h+0)*31+0 = 961h.
        return (hash + (arg == null ? 0 : arg.hashCode())) * 0x1F + (this.navOptions == null ? 0 : this.navOptions.hashCode());
    }

    @Override  // java.lang.Object
    public final String toString() {
        return "NewRootChain(rootLink=" + this.rootLink + ", arg=" + this.arg + ", navOptions=" + this.navOptions + ")";
    }
}
