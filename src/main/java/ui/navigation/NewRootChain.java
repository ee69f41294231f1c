/*
 * Navigation action with a required root link, an optional string argument and optional
 * NavOptions, compared by value over all three fields.
 */
package ui.navigation;

import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;

public final class NewRootChain implements NavAction {

    public final String rootLink;
    public final String argument;
    public final NavOptions navOptions;

    public NewRootChain(String rootLink, String argument, NavOptions navOptions) {
        // Only rootLink is checked, so argument and navOptions may be null, and equals and
        // hashCode allow for that.
        Intrinsics.checkNotNullParameter(rootLink, "rootLink");
        this.rootLink = rootLink;
        this.argument = argument;
        this.navOptions = navOptions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewRootChain)) {
            return false;
        }
        NewRootChain newRootChain = (NewRootChain) obj;
        // areEqual treats two nulls as equal, so actions with no argument and no options match
        // whenever their root links match.
        if (Intrinsics.areEqual(this.rootLink, newRootChain.rootLink)) {
            if (Intrinsics.areEqual(this.argument, newRootChain.argument)) {
                if (Intrinsics.areEqual(this.navOptions, newRootChain.navOptions)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes (rootLink*31 + argument)*31 + navOptions with null counting as 0, and int
        // overflow only wraps the value.
        int hashCode = this.rootLink.hashCode() * 31;
        String arg = this.argument;
        int optionsHash = 0;
        int hashCode2 = (hashCode + (arg != null ? arg.hashCode() : 0)) * 31;
        NavOptions options = this.navOptions;
        if (options != null) {
            optionsHash = options.hashCode();
        }
        return hashCode2 + optionsHash;
    }

    @Override
    public String toString() {
        return "NewRootChain(rootLink=" + this.rootLink + ", arg=" + this.argument + ", navOptions=" + this.navOptions + ')';
    }
}
