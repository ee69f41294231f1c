/*
 * Two region constants whose toString gives a lowercase code.
 */
package gateway;

import kotlin.NoWhenBranchMatchedException;

public enum Region {
    RU,
    US;

    @Override
    public final String toString() {
        switch (this) {
            case RU:
                return "ru";
            case US:
                return "us";
            default:
                // Reached only if a constant is added without its own case.
                throw new NoWhenBranchMatchedException();
        }
    }
}
