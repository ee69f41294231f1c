/*
 * Command for opening a deep link, with an optional argument merged into the link and a map of
 * extra arguments for the destination it opens. rootLink and args must be non-null; arg and
 * navOptions may be null. When navOptions is null, the router uses slide animations without
 * popUpTo.
 */
package app.navigation3;

import java.util.Map;

import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;

public final class NavToGraph implements Command {
    public final String rootLink;
    public final String arg;
    public final NavOptions navOptions;
    /**
     * Converted by GraphNavigator.toBundle before use. In ExecuteCommands, an empty map means the
     * link is navigated to directly.
     */
    public final Map args;

    public NavToGraph(String rootLink, String arg, NavOptions navOptions, Map args) {
        Intrinsics.checkNotNullParameter(rootLink, "rootLink");
        Intrinsics.checkNotNullParameter(args, "args");
        this.rootLink = rootLink;
        this.arg = arg;
        this.navOptions = navOptions;
        this.args = args;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof NavToGraph)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.rootLink, ((NavToGraph)other).rootLink)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.arg, ((NavToGraph)other).arg)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.navOptions, ((NavToGraph)other).navOptions)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.args, ((NavToGraph)other).args)) {
            return false;
        }
        return true;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        int hash = this.rootLink.hashCode() * 0x1F;
        String localArg = this.arg;
        // For rootLink hash h, a null arg, null options and args hash a, this gives
        // ((31h+0)*31+0)*31 + a = 29791h + a.
        int hashWithOptions = ((hash + (localArg == null ? 0 : localArg.hashCode())) * 0x1F + (this.navOptions == null ? 0 : this.navOptions.hashCode())) * 0x1F;
        return hashWithOptions + this.args.hashCode();
    }

    @Override  // java.lang.Object
    public final String toString() {
        return "NavToGraph(rootLink=" + this.rootLink + ", arg=" + this.arg + ", navOptions=" + this.navOptions + ", args=" + this.args + ")";
    }
}
