/*
 * Value holder that pairs the NavController the router drives with an activity resolver. Equality
 * and hash cover both fields.
 */
package app.navigation3;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import token.presentation.factories.TokenActivityFactory;

public final class FullscreenNavigatorSettings {
    /**
     * Declared as a Function0 although it is built from a TokenActivityFactory.
     */
    public final Function0 activityResolver;
    /**
     * Every pop and navigate the router issues goes to this controller.
     */
    public final NavController navController;

    public FullscreenNavigatorSettings(TokenActivityFactory activityResolver, NavController navController) {
        this.activityResolver = activityResolver;
        this.navController = navController;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FullscreenNavigatorSettings)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.activityResolver, ((FullscreenNavigatorSettings)other).activityResolver)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.navController, ((FullscreenNavigatorSettings)other).navController)) {
            return false;
        }
        return true;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // The hash is 31 times the resolver's hash plus the controller's hash. For example, a
        // resolver hash of 2 and a controller hash of 5 give 67.
        return this.navController.hashCode() + this.activityResolver.hashCode() * 0x1F;
    }

    @Override  // java.lang.Object
    public final String toString() {
        return "FullscreenNavigatorSettings(activityResolver=" + this.activityResolver + ", navController=" + this.navController + ")";
    }
}
