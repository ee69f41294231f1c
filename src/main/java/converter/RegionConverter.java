/*
 * Maps an int code to a Region: 1 gives RU, 2 gives US, and any other value ends in an exception.
 */
package converter;

import kotlin.NoWhenBranchMatchedException;

import gateway.Region;

import app.checks.ArgumentChecks;

public final class RegionConverter {
    public Region toRegion(int i) {
        ArgumentChecks.checkNotUnset(i, "from");
        if (i == 0) {
            throw null;
        }
        if (i == 1) {
            return Region.RU;
        }
        if (i == 2) {
            return Region.US;
        }
        throw new NoWhenBranchMatchedException();
    }
}
