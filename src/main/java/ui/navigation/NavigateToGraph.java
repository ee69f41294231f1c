/*
 * Navigation action with a required root link, an optional string argument, optional NavOptions
 * and an argument map that defaults to empty. The constructor applies mask defaults first and then
 * rejects a null rootLink or arguments. equals, hashCode and toString cover all four fields.
 */
package ui.navigation;

import java.util.Map;

import collections.EmptyMap;

import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToGraph implements NavAction {

    public final String rootLink;
    public final String argument;
    public final NavOptions navOptions;
    public final Map arguments;

    // Bits of mask reset argument (2), navOptions (4) and arguments (8) to their defaults.
    public NavigateToGraph(String rootLink, String argument, NavOptions navOptions, Map arguments, int mask) {
        // Bit 1 has no effect, so rootLink is never defaulted; for example, mask 12 keeps argument
        // and replaces navOptions with null and arguments with an empty map.
        if ((mask & 2) != 0) {
            argument = null;
        }
        if ((mask & 4) != 0) {
            navOptions = null;
        }
        // Defaults run before the null checks, so a null arguments value is accepted when bit 8 is
        // set and rejected otherwise.
        if ((mask & 8) != 0) {
            arguments = EmptyMap.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(rootLink, "rootLink");
        // The reported parameter name is "args", not the field name.
        Intrinsics.checkNotNullParameter(arguments, "args");
        this.rootLink = rootLink;
        this.argument = argument;
        this.navOptions = navOptions;
        this.arguments = arguments;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToGraph)) {
            return false;
        }
        NavigateToGraph navigateToGraph = (NavigateToGraph) obj;
        if (Intrinsics.areEqual(this.rootLink, navigateToGraph.rootLink)) {
            if (Intrinsics.areEqual(this.argument, navigateToGraph.argument)) {
                if (Intrinsics.areEqual(this.navOptions, navigateToGraph.navOptions)) {
                    if (Intrinsics.areEqual(this.arguments, navigateToGraph.arguments)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Builds ((rootLink*31 + argument)*31 + navOptions)*31 + arguments, with null counting as
        // 0, from the same fields equals compares.
        int hashCode = this.rootLink.hashCode() * 31;
        String arg = this.argument;
        int optionsHash = 0;
        int hashCode2 = (hashCode + (arg != null ? arg.hashCode() : 0)) * 31;
        NavOptions options = this.navOptions;
        if (options != null) {
            optionsHash = options.hashCode();
        }
        return this.arguments.hashCode() + ((hashCode2 + optionsHash) * 31);
    }

    @Override
    public String toString() {
        // Prints the NavToGraph prefix with short field labels.
        return "NavToGraph(rootLink=" + this.rootLink + ", arg=" + this.argument + ", navOptions=" + this.navOptions + ", args=" + this.arguments + ')';
    }
}
