package app.navigation4;

import androidx.navigation.NavType;

/**
 * The navigation library's NavType (a navigation argument's type: how its value goes into and
 * out of a Bundle) under the renamed name the code uses.
 */
public abstract class ArgType<T> extends NavType<T> {
    protected ArgType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }
}
