/*
 * Immutable value holding two configuration timestamps, with equality, hashing and a readable
 * string all based on both fields.
 */
package app.metrica;

public final class UtilityServiceConfiguration {
    public final long initialConfigTime;
    public final long lastUpdateConfigTime;

    public UtilityServiceConfiguration(long initialUpdateTime, long lastUpdateTime) {
        this.initialConfigTime = initialUpdateTime;
        this.lastUpdateConfigTime = lastUpdateTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UtilityServiceConfiguration) {
                UtilityServiceConfiguration otherConfig = (UtilityServiceConfiguration) o;
                // Two instances are equal only when both timestamps match; any other type, null
                // included, is unequal.
                if (this.initialConfigTime == otherConfig.initialConfigTime && this.lastUpdateConfigTime == otherConfig.lastUpdateConfigTime) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long i = this.initialConfigTime;
        long j = this.lastUpdateConfigTime;
        // Each long is folded to an int by XORing its high and low halves, as Long.hashCode does,
        // then combined with 31. For example, initial 1 and last 2 give 1*31 + 2 = 33.
        return ((int) (i ^ (i >>> 32))) * 31 + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        return "UtilityServiceConfiguration(initialConfigTime=" + this.initialConfigTime + ", lastUpdateConfigTime=" + this.lastUpdateConfigTime + ")";
    }
}
